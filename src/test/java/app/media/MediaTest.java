/*
 * Checks the byte-ordered reader and the seekable media source against small in-memory arrays. The
 * first test reads the same ten bytes as big-endian and as little-endian numbers and expects
 * EOFException once too few bytes remain. The second drives readAt forward, backward and past the
 * end over 100 bytes whose values equal their offsets.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;

import org.junit.Test;

public class MediaTest {
    /**
     * Ten bytes: eight that fill two ints or one long, then two 0xFF bytes that read as -1 signed
     * or 65535 unsigned.
     */
    static final byte[] NUMBERS = {1, 2, 3, 4, 5, 6, 7, 8, (byte) 0xFF, (byte) 0xFF};

    @Test
    public void readsNumbersInEitherByteOrderUntilTheEnd() throws Exception {
        ByteOrderedInputStream big = new ByteOrderedInputStream(NUMBERS);
        assertEquals(0x01020304, big.readInt());
        assertEquals(0x05060708, big.readInt());
        assertEquals(-1, big.readShort());
        // All ten bytes are used up, so position is 10 and one more byte throws.
        assertEquals(10, big.position);
        assertThrows(EOFException.class, big::readByte);

        ByteOrderedInputStream little = new ByteOrderedInputStream(new ByteArrayInputStream(NUMBERS), ByteOrderedInputStream.LITTLE_ENDIAN);
        // Little-endian puts byte 1 lowest, so the same eight bytes read as 0x0807060504030201.
        assertEquals(0x0807060504030201L, little.readLong());
        assertEquals(0xFFFF, little.readUnsignedShort());
        // Nothing is left after ten bytes, so a four-byte int throws.
        assertThrows(EOFException.class, little::readInt);
    }

    /**
     * Builds count bytes starting at from, so range(0, 100) gives a stream whose byte at each
     * offset equals that offset.
     */
    static byte[] range(int from, int count) {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) (from + i);
        }
        return bytes;
    }

    @Test
    public void readAtSeeksForwardBackAndStopsAtTheEnd() {
        StreamMediaDataSource source = new StreamMediaDataSource(new SeekableStream(new ByteArrayInputStream(range(0, 100))));
        byte[] buffer = new byte[5];
        assertEquals(5, source.readAt(10, buffer, 0, 5));
        assertArrayEquals(range(10, 5), buffer);
        // Reading offset 10 again, while the stream stands at 15, needs a backward seek: the
        // stream rewinds to its start and skips 10.
        assertEquals(5, source.readAt(10, buffer, 0, 5));
        assertArrayEquals(range(10, 5), buffer);
        assertEquals(5, source.readAt(15, buffer, 0, 5));
        assertArrayEquals(range(15, 5), buffer);
        assertEquals(5, source.readAt(3, buffer, 0, 5));
        assertArrayEquals(range(3, 5), buffer);
        // After the backward seek to 3 and a five-byte read, the inner stream stands at 3 + 5 = 8.
        assertEquals(8, source.source.position);
        assertEquals(5, source.readAt(40, buffer, 0, 5));
        assertArrayEquals(range(40, 5), buffer);
        // The data source's own position ends at 40 + 5 = 45.
        assertEquals(45, source.position);

        // From offset 98 only bytes 98 and 99 remain, so a short read of 2 comes back.
        assertEquals(2, source.readAt(98, buffer, 0, 5));
        // An offset at the end, or a negative one, returns -1 rather than throwing.
        assertEquals(-1, source.readAt(100, buffer, 0, 5));
        assertEquals(-1, source.readAt(-1, buffer, 0, 5));
        // A zero-length request returns 0 and is not treated as the end of the data.
        assertEquals(0, source.readAt(50, buffer, 0, 0));
        // Reading offset 0 after reading near the end checks a full rewind to the start.
        assertEquals(5, source.readAt(0, buffer, 0, 5));
        assertArrayEquals(range(0, 5), buffer);
    }
}
