package unnamed;

/** The permanent notification's settings, made afresh by NotificationHelper each time it posts it; nothing reads them. */
public class NotificationConfig {
}
