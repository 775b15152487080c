package app.media;

import java.io.IOException;
import java.io.InputStream;

/**
 * A ByteOrderedInputStream that can seek back and forth within its data. A backward seek resets
 * the input to its start and skips forward again, so the input must support mark and reset.
 */
public class SeekableStream extends ByteOrderedInputStream {

    public SeekableStream(InputStream in) {
        super(in);
        // Marks the start, which a backward seek resets to, however much is read afterwards.
        this.input.mark(Integer.MAX_VALUE);
    }

    public void seek(long position) throws IOException {
        // From 15 to 3 this resets and skips 3. From 10 to 15 it skips only the gap of 5.
        if (this.position > position) {
            this.position = 0;
            this.input.reset();
        } else {
            position -= this.position;
        }
        skipFully((int) position);
    }
}
