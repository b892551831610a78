package data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Named values in the order they were added; a name may come more than once.
 */
public class FieldTable {
  private final List<String[]> fields = new ArrayList<>();

  public void add(String name, String value) {
    fields.add(new String[] {name, value});
  }

  /** Returns the value added last under the name, or null. */
  public String get(String name) {
    for(int i = fields.size() - 1; i >= 0; i--) {
      if(fields.get(i)[0].equals(name))
        return fields.get(i)[1];
    }
    return null;
  }

  public int size() {
    return fields.size();
  }

  public void writeTo(MessageWriter writer) throws IOException {
    for(String[] field : fields)
      writer.writeField(field[0], field[1]);
  }
}
