/*
 * Holds the outcome of running a command: an integer result code plus success and error message
 * text, all public and mutable, with toString rendering all three.
 */
package com.velbeno.kuaishou.addfp.android.command;

public class CommandResult {
    public int result;
    public String successMsg;
    public String errorMsg;

    public CommandResult(int result, String successMsg, String errorMsg) {
        this.result = result;
        this.successMsg = successMsg;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        // Messages are quoted; a null message prints as null, e.g. result 0 gives
        // CommandResult{result=0, successMsg='ok', errorMsg='null'}.
        StringBuilder sb = new StringBuilder();
        sb.append("CommandResult{result=");
        sb.append(result);
        sb.append(", successMsg='");
        sb.append(successMsg);
        sb.append('\'');
        sb.append(", errorMsg='");
        sb.append(errorMsg);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
