package worker;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out actors from a group the caller keeps (by actor id), starting new ones up to a limit.
 */
public class ActorPool {

    private static final ActorPool INSTANCE = new ActorPool();
    private final AtomicLong ids = new AtomicLong();

    public static ActorPool getInstance() {
        return INSTANCE;
    }

    /**
     * An idle actor of the group; else a new one while the group has fewer than max; else the
     * actor with the fewest unfinished tasks.
     */
    public synchronized Actor obtainActor(Map<Long, Actor> group, int max, String name) {
        Actor least = null;
        for (Actor actor : group.values()) {
            if (!actor.isBusy()) return actor;
            if (least == null || actor.getMailbox().size() < least.getMailbox().size()) least = actor;
        }
        if (least == null || group.size() < max) {
            long id = ids.incrementAndGet();
            Actor actor = new Actor(name + "-" + id);
            group.put(id, actor);
            return actor;
        }
        return least;
    }
}
