package unnamed;

/**
 * Constants of the permanent notification. {@link #TAG} is the notification's tag; NotificationHelper also reads it as a
 * number and posts under the id TAG + 100000.
 */
public final class NotificationConstants {

    public static final String TAG = "10001";

    private NotificationConstants() {
    }
}
