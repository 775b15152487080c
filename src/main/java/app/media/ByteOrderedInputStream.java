/*
 * Wraps any input stream in a DataInputStream and decodes fixed-width integers and floating-point
 * values in a selectable byte order, while counting in position how many bytes each read consumes.
 * Multi-byte integer reads pull single bytes with read() and assemble them, so the byteOrder
 * field, which can be changed between calls, decides the layout of each value. The stream-only and
 * byte-array constructors both go through the two-argument constructor with big-endian order.
 * Mark, reset and skipBytes throw and readLine returns null, so callers move forward with
 * skipFully instead.
 */
package app.media;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedInputStream extends InputStream implements DataInput {
    public static final ByteOrder LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;
    public static final ByteOrder BIG_ENDIAN = ByteOrder.BIG_ENDIAN;
    public final DataInputStream input;
    /**
     * Compared by reference against the two constants; if it is null, the multi-byte integer reads
     * throw IOException after their bytes are consumed.
     */
    public ByteOrder byteOrder;
    /**
     * Allocated at 8192 bytes the first time skip() makes no progress, then reused by later skips.
     */
    public byte[] skipBuffer;
    /**
     * Running count of bytes consumed, starting at 0 and advanced by every read method; nothing
     * here resets it.
     */
    public int position;

    public ByteOrderedInputStream(InputStream in) {
        this(in, BIG_ENDIAN);
    }

    public ByteOrderedInputStream(InputStream in, ByteOrder byteOrder) {
        this.byteOrder = BIG_ENDIAN;
        this.input = new DataInputStream(in);
        this.input.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
    }

    public ByteOrderedInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), BIG_ENDIAN);
    }

    /**
     * Adds the whole buffer length up front, since DataInputStream.readFully either fills every
     * byte or throws EOFException.
     */
    public void readFully(byte[] buffer) throws IOException {
        this.position += buffer.length;
        this.input.readFully(buffer);
    }


    public void readFully(byte[] buffer, int byteOffset, int byteCount) throws IOException {

        this.position += byteCount;
        this.input.readFully(buffer, byteOffset, byteCount);
    }

    /**
     * Loops until byteCount bytes are passed. When skip() returns 0 or less, it reads into the
     * scratch buffer instead, where -1 means the real end of the stream; for example, skipping
     * 10000 bytes this way reads 8192 and then 1808. position changes only after the loop ends, so
     * an EOFException leaves it as it was, and a zero or negative byteCount does nothing.
     */
    public void skipFully(int byteCount) throws IOException {
        int totalSkipped;
        int skipped, wanted;
        for (totalSkipped = 0; totalSkipped < byteCount; totalSkipped += skipped) {
            skipped = (int) this.input.skip((long) (byteCount - totalSkipped));
            // skipped bytes is less than or equal to zero, need to try to skip using a buffer
            if (skipped <= 0) {
                if (this.skipBuffer == null) {
                    this.skipBuffer = new byte[8192];
                }

                wanted = Math.min(8192, byteCount - totalSkipped);
                skipped = this.input.read(this.skipBuffer, 0, wanted);
                if (skipped == -1) {
                    throw new EOFException("Reached EOF while skipping " + byteCount + " bytes.");
                }
            }
        }

        this.position += totalSkipped;
    }

    /**
     * Adds whatever count the wrapped read returns, which may be fewer bytes than requested.
     */
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {

        byteCount = this.input.read(buffer, byteOffset, byteCount);
        this.position = byteCount + this.position;
        return byteCount;
    }

    /**
     * OR-ing the four results is negative only if some read returned -1 at end of stream. The
     * bytes 01 02 03 04 give 0x01020304 in big-endian order and 0x04030201 in little-endian order.
     */
    public int readInt() throws IOException {
        this.position += 4;
        int ch1 = this.input.read();
        int ch2 = this.input.read();
        int ch3 = this.input.read();
        int ch4 = this.input.read();
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            throw new EOFException();
        } else if (this.byteOrder == LITTLE_ENDIAN) {
            return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
        } else if (this.byteOrder == BIG_ENDIAN) {
            return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
        } else {
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
    }

    /**
     * Each byte is cast to long before shifting, because an int shift by 32 or more uses only the
     * low five bits of the distance and would wrap.
     */
    public long readLong() throws IOException {
        this.position += 8;
        int ch1 = this.input.read();
        int ch2 = this.input.read();
        int ch3 = this.input.read();
        int ch4 = this.input.read();
        int ch5 = this.input.read();
        int ch6 = this.input.read();
        int ch7 = this.input.read();
        int ch8 = this.input.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            throw new EOFException();
        } else if (this.byteOrder == LITTLE_ENDIAN) {
            return ((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) + ((long) ch5 << 32) + ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + (long) ch1;
        } else {
            long res;
            if (this.byteOrder == BIG_ENDIAN) {
                res = ((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) + ((long) ch4 << 32) + ((long) ch5 << 24) + ((long) ch6 << 16) + ((long) ch7 << 8) + (long) ch8;
                return res;
            } else {
                throw new IOException("Invalid byte order: " + this.byteOrder);
            }
        }
    }

    /**
     * The cast keeps only 16 bits, so the bytes FF FE in big-endian order give 0xFFFE, which is
     * -2.
     */
    public short readShort() throws IOException {
        this.position += 2;
        int ch1 = this.input.read();
        int ch2 = this.input.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        } else if (this.byteOrder == LITTLE_ENDIAN) {
            return (short) ((ch2 << 8) + ch1);
        } else {
            short res;
            if (this.byteOrder == BIG_ENDIAN) {
                res = (short) ((ch1 << 8) + ch2);
                return res;
            } else {
                throw new IOException("Invalid byte order: " + this.byteOrder);
            }
        }
    }

    /**
     * The same bytes FF FE in big-endian order give 65534 here, because the result stays an int in
     * the range 0 to 65535.
     */
    public int readUnsignedShort() throws IOException {
        this.position += 2;
        int ch1 = this.input.read();
        int ch2 = this.input.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        } else if (this.byteOrder == LITTLE_ENDIAN) {
            return (ch2 << 8) + ch1;
        } else if (this.byteOrder == BIG_ENDIAN) {
            int value;
            value = (ch1 << 8) + ch2;
            return value;
        } else {
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
    }

    public void mark(int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    public int read() throws IOException {
        ++this.position;
        return this.input.read();
    }

    public void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    public boolean readBoolean() throws IOException {
        ++this.position;
        return this.input.readBoolean();
    }

    /**
     * Turns the -1 end-of-stream marker into EOFException, whereas read() passes -1 back to the
     * caller.
     */
    public byte readByte() throws IOException {
        ++this.position;
        int ch = this.input.read();
        if (ch < 0) {
            throw new EOFException();
        } else {
            return (byte) ch;
        }
    }

    /**
     * Delegates to DataInputStream, which always reads big-endian, so byteOrder does not apply
     * here or in readUTF.
     */
    public char readChar() throws IOException {
        this.position += 2;
        return this.input.readChar();
    }

    /**
     * Goes through readLong, so the double's bits follow the current byteOrder.
     */
    public double readDouble() throws IOException {
        return Double.longBitsToDouble(this.readLong());
    }

    /**
     * Goes through readInt, so the float's bits follow the current byteOrder.
     */
    public float readFloat() throws IOException {
        return Float.intBitsToFloat(this.readInt());
    }

    public int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    public String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    public String readUTF() throws IOException {
        this.position += 2;
        return this.input.readUTF();
    }

    public int readUnsignedByte() throws IOException {
        ++this.position;
        return this.input.readUnsignedByte();
    }


    public int available() throws IOException {
        return this.input.available();
    }


}
