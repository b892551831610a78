/*
 * Holds four fixed product identifier strings as public constants, so other code can name each one
 * without repeating the literal.
 */
package app.purchase;

public class ProductIds {
   public static final String RECOVER_FILE_VIDEO = "recover_file_video";
   public static final String RECOVER_PHOTO_VIDEO = "recover_photo_video";
   public static final String RECYCLE_IMAGE_YEARLY = "recycle_image_yearly";
   public static final String THREE_DAYS_TRIAL_FREE = "3_days_trial_free";
}
