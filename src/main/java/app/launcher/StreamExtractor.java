/*
 * Contract for reading extractor input into a set output, with seeking and release.
 */
package app.launcher;

import java.io.IOException;

public interface StreamExtractor {
    int read(ExtractorInput extractorInput) throws IOException;

    void release();

    void seekTo(long j);

    void setOutput(ExtractorOutput extractorOutput);
}
