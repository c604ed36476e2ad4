/*
 * Enum of message event kinds, each exposing its fixed integer code through getNumber.
 */
package app.launcher;

public enum MessageEventType implements CodedEnum {

    /**
     * Code 0 marks an unknown event.
     */
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    MessageEventType(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return code;
    }
}
