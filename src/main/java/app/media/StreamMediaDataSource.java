/*
 * Adapts a SeekableStream to Android's random-access MediaDataSource contract, keeping the
 * stream's current offset in position so that consecutive reads skip the seek. A failed read sets
 * position to -1, which forces the next call to seek.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public final SeekableStream source;
    /**
     * Starts at 0; -1 means the offset is unknown after a failure.
     */
    public long position;

    public StreamMediaDataSource(SeekableStream source) {
        this.source = source;

    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int count) {
        if (count == 0) {
            return 0;
        } else if (position < 0) {
            return -1;
        }

        long currentPosition = this.position;
        SeekableStream source = this.source;
        try {
            if (currentPosition != position) {
                // A position past the data still available cannot be reached
                if (currentPosition >= 0 && position >= currentPosition + source.input.available()) {
                    return -1;
                }
                source.seek(position);
                this.position = position;
            }

            int readCount;
            if (count > source.input.available()) {
                readCount = source.input.available();
            } else {
                readCount = count;
            }

            int readBytes = source.read(buffer, offset, readCount);
            if (readBytes >= 0) {
                this.position += readBytes;
                return readBytes;
            }
        } catch (IOException e) {
            // handled below by invalidating the position
        }
        this.position = -1L;
        return -1;
    }

    // The total size is unknown
    @Override
    public long getSize() {
        return -1;
    }


    @Override
    public void close() {
    }

}
