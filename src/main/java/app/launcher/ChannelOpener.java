package app.launcher;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens a channel onto a file. */
public interface ChannelOpener {
    /**
     * Opening can fail with IOException, which callers must handle or pass on.
     */
    FileChannel openChannel() throws IOException;
}
