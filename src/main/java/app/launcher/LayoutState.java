/*
 * Mutable record of layout progress whose public fields callers read and write directly; toString
 * renders the numeric fields as text for logging.
 */
package app.launcher;

public final class LayoutState {
    public int available;
    public int currentPosition;
    public int endLine;
    public int itemDirection;
    public int layoutDirection;
    public boolean infinite;
    public boolean recycle;
    public boolean stopped;
    public int startLine;

    @Override
    public final String toString() {
        // The infinite, recycle and stopped flags are not included in the text. The helper is
        // given the builder, endLine and '}' to finish the string.
        return FileNames.appendIntChar(new StringBuilder("LayoutState{mAvailable=").append(this.available).append(", mCurrentPosition=").append(this.currentPosition).append(", mItemDirection=").append(this.itemDirection).append(", mLayoutDirection=").append(this.layoutDirection).append(", mStartLine=").append(this.startLine).append(", mEndLine="), this.endLine, '}');
    }
}
