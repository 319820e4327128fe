/*
 * Extends RandomAccessFile with readers for integers stored least significant byte first, the
 * reverse of the big-endian readInt and readLong. Each reader fills the shared 8-byte buffer with
 * readFully, which throws EOFException if the file ends early, and then assembles the value by
 * shifting each byte into place.
 */
package fr.pcsoft.wdjava.core.resources;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

final class LittleEndianFile extends RandomAccessFile {
    private byte[] buffer = new byte[8];

    public LittleEndianFile(File file, String mode) throws FileNotFoundException {
        super(file, mode);
    }

    public final int readLittleEndianInt() throws IOException {
        super.readFully(this.buffer, 0, 4);
        // Only the top byte is left unmasked, so its sign carries into the result: bytes 01 00 00
        // 00 give 1, and FF FF FF FF give -1.
        return this.buffer[3] << 24 | (this.buffer[2] & 255) << 16 | (this.buffer[1] & 255) << 8 | this.buffer[0] & 255;
    }

    public final long readLittleEndianLong() throws IOException {
        super.readFully(this.buffer, 0, 8);
        return (long)this.buffer[7] << 56 | (long)(this.buffer[6] & 255) << 48 | (long)(this.buffer[5] & 255) << 40 | (long)(this.buffer[4] & 255) << 32 | (long)(this.buffer[3] & 255) << 24 | (long)(this.buffer[2] & 255) << 16 | (long)(this.buffer[1] & 255) << 8 | (long)(this.buffer[0] & 255);
    }
}
