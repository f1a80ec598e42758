package unnamed;

/**
 * The tracking record of one ad load: its status (null until the load is tracked), the ecpm, and its
 * outcome: ready or not, the error code, the failure level (1 no fill / network, 2 config, 3 the network's
 * own code, 4 other) and the message.
 */
public final class AdTrackRecord {

    private String status;
    private double ecpm;
    private double ecpmReveal;
    public boolean ready;
    public int errorCode;
    private int level;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getEcpmReveal() {
        return ecpmReveal;
    }

    public void setEcpmReveal(double ecpmReveal) {
        this.ecpmReveal = ecpmReveal;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
