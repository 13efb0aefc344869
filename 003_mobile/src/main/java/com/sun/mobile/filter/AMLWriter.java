package com.sun.mobile.filter;

import java.io.CharArrayWriter;
import java.io.PrintWriter;

/**
 * Not a Writer itself. It owns the character buffer and the PrintWriter the application writes to.
 */
public class AMLWriter {

    private CharArrayWriter _charArrayWriter = null;
    private PrintWriter _printWriter = null;

    /**
     *  Initializes the object with a character array output stream
     *  attached and a print writer for the character array output stream.
     */
    public AMLWriter( )
        {
        // 8 * 1024 = 8192 chars initially; the buffer grows as needed.
        _charArrayWriter = new CharArrayWriter(8 * 1024);
        _printWriter = new PrintWriter(_charArrayWriter, true);
        }

    /**
     *  Returns the PrintWriter created from the character array output stream.
     */
    PrintWriter getPrintWriter( )
        {
        return _printWriter;
        }

    /**
     * Resets the output stream buffer to be empty.
     */
    public void reset() {
        // Flushing first keeps pending characters from landing in the buffer after it is cleared.
        _printWriter.flush();
        _charArrayWriter.reset();
    }

    /**
     * Returns a string representation of the buffer.
     *
     * @return The buffer as a <code>String</code>
     */
    String getBufferedData( )
    {
        // Flushed so that everything printed so far is included in the returned string.
        _printWriter.flush();
        String data = _charArrayWriter.toString();
        return data;
    }
}
