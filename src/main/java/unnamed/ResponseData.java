package unnamed;

/** The server's answer to a change of a setting: whether it was taken, and the two values it now holds. */
public class ResponseData {
    public boolean isSuccess;
    public Object keyOne;
    public Object keyTwo;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public Object getKeyOne() {
        return keyOne;
    }

    public void setKeyOne(Object keyOne) {
        this.keyOne = keyOne;
    }

    public Object getKeyTwo() {
        return keyTwo;
    }

    public void setKeyTwo(Object keyTwo) {
        this.keyTwo = keyTwo;
    }
}
