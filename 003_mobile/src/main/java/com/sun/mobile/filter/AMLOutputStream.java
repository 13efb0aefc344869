package com.sun.mobile.filter;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletOutputStream;

/**
 * Buffers all bytes in memory without a limit. Only write(int) is overridden, so inherited bulk
 * writes pass through it one byte at a time.
 */
public class AMLOutputStream extends ServletOutputStream {

	private ByteArrayOutputStream _byteArrayStream = null;

    /**
     *  Initializes the object with a byte array output stream
     *  attached.
     */
	public AMLOutputStream( )
		{
        // 8 * 1024 = 8192 bytes initially; the buffer grows as needed.
        _byteArrayStream = new ByteArrayOutputStream(8 * 1024);
        }

	public void write (int b) {
		_byteArrayStream.write(b);
	}

    /**
     * Resets the output stream buffer to be empty.
     */
	public void reset() {
		_byteArrayStream.reset();
	}

    /**
     * Returns the number of bytes in the buffer.
     *
     * @return Number of bytes written to the buffer.
     */
	int getBufferLength() {
		return _byteArrayStream.size();
	}

    /**
     * Returns a copy of the buffered bytes.
     *
     * @return The buffer as a byte array
     */
	byte[] getBufferedData() {
		// The array is a copy, so later writes or a reset do not change it.
		byte [] data = _byteArrayStream.toByteArray();
		return data;
	}
}
