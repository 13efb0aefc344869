package com.sun.mobile.filter;

import com.iplanet.am.util.Debug;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * The response object passed into the SSO controlled web application
 *
 */

public class AMLHttpResponse extends HttpServletResponseWrapper  {
    /**
     * Shares the controller's debug instance.
     */
    private static Debug debug = AMLController.debug;
    private static final String CONTENT_TYPE = "content-type";

    private AMLOutputStream outputStream = null;
    private AMLWriter  mapWriter     = null;
    private HttpServletResponse response = null;
    public static final String DEFAULT_CONTENT_CHARSET = "ISO-8859-1";
    /**
     * Last type set through this wrapper, or null if none. getContentType reports only this value.
     */
    private String AMLRespContentType = null;
    private boolean isAML = false;

    /**
     *  Constructs a stream capturing response wrapper for a response.
     *
     *  @param  res  the <code>HttpServletResponse</code> which we want to
     *              wrap.
     */
    public AMLHttpResponse(HttpServletResponse res) {
        super(res);
        response = res;
    }

    /**
     * returns a flag to check if the response is Lorrono specific content
     *
     * @return <code>boolean</code> the flag to check for Lorrono Markup
     */
    public boolean isContentAML() {
        return isAML;
    }

    /**
     * Sets a flag to tell if the content generated is aml to be processed
     *
     *  @param  flag   a flag that tells if the content is aml
     */
    public void setContentAML(boolean flag) {
        this.isAML = flag;
    }

    /**
     *  Flushes the underlying servlet's buffer.
     */
    public void flushBuffer() throws IOException {
        // In AML mode the flush is swallowed so nothing is committed before the transform writes
        // the final markup.
        if (!isContentAML()) {
            response.flushBuffer();
        }
    }

    /**
     *  Sets the content type for this response in the actual
     *  wrapped response.
     */
    public void setContentType(String ct) {
        // Any type containing text/aml switches to capture. Setting a non-AML type later never
        // switches it back.
        if (ct.indexOf(AMLController.AML_CONTENT_TYPE) != -1) {
            setContentAML(true);
        }
        AMLRespContentType = ct;
        // Still forwarded so the real response carries the type until the transform replaces it.
        response.setContentType(ct);
    }

    /**
     *  Sets the header for this name/value
     */
    public void setHeader(String name, String value) {
        // Content-Type set as a header, matched case-insensitively, goes through setContentType so
        // AML detection also sees it.
        if (name != null && name.equalsIgnoreCase(CONTENT_TYPE)) {
            setContentType(value);
        } else {
            response.setHeader(name, value);
        }
    }

    /**
     *  Gets the content type for this response.
     */
    public String getContentType() {
        return (AMLRespContentType);
    }


    /**
     *  Checks if the buffering output stream has been created.
     */
    public boolean usingStream() {
        return outputStream != null;
    }

    /**
     *  Checks if the buffering writer has been created.
     */
    public boolean usingWriter() {
        return mapWriter != null;
    }

    /**
     * returns the Writer object associated with the response
     *
     * @return <code>PrintWriter</code> object
     */
    public PrintWriter getWriter()
    throws IOException, UnsupportedEncodingException {
        if (debug.messageEnabled()) {
            debug.message("AMLHttpResponse: getWriter(): "+isAML);
        }
        // In non-AML mode output bypasses the buffer. A writer obtained before the flag is set
        // stays uncaptured.
        if (!isContentAML()) {
            return response.getWriter();
        } else {
            // Like the real response, only one of writer or stream may be used.
            if (usingStream()) {
                String msg = "getOutputStream() has already been called"+
                    " for this response";
                throw (new IllegalStateException(msg));
            }
            if (!(usingWriter())) {
                createWriter();
            }
            return mapWriter.getPrintWriter();
        }
    }

    /**
     * Returns the OutputStream associated to the request
     *
     * @return <code>ServletOutputStream</code> the stream
     */
    public ServletOutputStream getOutputStream()
    throws IOException {
        if (debug.messageEnabled()) {
            debug.message("AMLHttpResponse: getOutputStream(): "+isAML);
        }
        if (!isContentAML()) {
            return response.getOutputStream();
        } else {
            if (usingWriter()) {
                String msg = "getWriter() has already been called"+
                    " for this response";
                throw (new IllegalStateException(msg));
            }
            if (!(usingStream())) {
                createStream();
            }
            return outputStream;
        }
    }

    /**
     *  Checks if the response has been committed.
     */
    public boolean isCommitted() {
        // Always reports uncommitted, even in non-AML mode, so the application may still set
        // headers or reset.
        return false;
    }

    /**
     *  Clears the response that we were building. (both the
     *  internal buffer we were writing to and the underlying raw
     *  response headers.)
     */
    public void reset() 
    throws IllegalStateException {
        // Clears the real response's headers and status as well as the buffer. The AML flag and
        // recorded content type are kept.
        response.reset();
        resetBuffer();
    }

    /**
     *   Just resets the internal buffer .
     */
    public void resetBuffer()
    throws IllegalStateException {
        if (usingStream()) {
            outputStream.reset();
        } else if (usingWriter()) {
            mapWriter.reset();
        }
    }

    /**
     * create a <code>AMLWriter</code> object.
     */
    private void createWriter()
    throws UnsupportedEncodingException {
        if (mapWriter == null) {
            mapWriter = new AMLWriter(); 
        }
    }

    /**
     * create a <code>ServletOutputStream</code> object.
     */
    private void createStream()  {
        if (outputStream == null) {
            outputStream = new AMLOutputStream(); 
        }
    }

    /**
     *  returns a byte array associated with the response
     *  the response has been using Writer or Stream
     *
     *  @return byte[] array of bytes in the output
     */
    byte[] getByteArray() {
        // Null when nothing was captured or the charset is unsupported.
        byte[] arr = null;
        if (usingStream()) {
            arr = outputStream.getBufferedData();
        } else if (usingWriter()) {
            String s = mapWriter.getBufferedData();
            String charset = getCharEnc();
            try {
                arr = s.getBytes(charset);
            } catch (java.io.UnsupportedEncodingException uee) {
                debug.error("AMLHttpResponse: Error", uee);
                arr = null;
            }
        } //end if usingWriter()
        return arr;
    }

    /**
     * returns the stringified buffer
     *
     * @return <code>String</code> buffer - stringified
     */
    String getBufferAsString() {
        // The writer is checked first. Null when nothing was captured or the bytes cannot be
        // decoded.
        String ret = null;
        if (usingWriter()) {
            ret = mapWriter.getBufferedData();
        } else if (usingStream()) {
            byte[] arr = outputStream.getBufferedData();
            String charset = getCharEnc();
            if (arr != null) {
                try {
                    ret = new String(arr, charset); 
                } catch (java.io.UnsupportedEncodingException uee) {
                    debug.error("AMLController: Error", uee);
                    ret = null;
                }
            }
        }
        return ret;
    }

    /**
     *  returns the encoding type of the stream
     *
     *  @return the character encoding name
     */
    String getCharEnc() {
        String enc = response.getCharacterEncoding();
        if (enc == null) {
            // Used whenever the wrapped response reports no encoding, for both encoding and
            // decoding in this class.
            enc = DEFAULT_CONTENT_CHARSET;
            if (debug.messageEnabled()) {
                debug.message("AMLHttpResponse:charset = Default");
            }
        }
        return enc;
    }
}
