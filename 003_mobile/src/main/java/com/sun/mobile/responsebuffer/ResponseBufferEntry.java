package com.sun.mobile.responsebuffer;

import com.lorrono.util.Cache;

/**
* Response buffer entry that contains response buffer data
*/
public class ResponseBufferEntry
{
    ResponseBufferEntry(ResponseBufferGroup response_buffer_group,
                        Integer response_buffer_entry_number,
                        Cache           buffer) {
        _group = response_buffer_group;
        _entry_number = response_buffer_entry_number;
        _buffer = buffer;
        if (buffer != null) {
            // Captured once, so the URL stays readable after the entry is invalidated.
            _request_url = buffer.getRequestUrl(); 
        }
    }

    // Never called
    private ResponseBufferEntry()
    { }

    /**
    * Get the buffer instance associated with this response buffer entry.
    *
    * @exception StaleResponseBufferDataException if this entry has already 
    * been invalidated (buffer is out of date)
    */
    public Cache getCache()
        throws StaleResponseBufferDataException
    {
        // Once invalid, an entry never becomes valid again, so every later call throws.
        if (!isValid()) {
            throw new StaleResponseBufferDataException();
        }
        return _buffer;
    }

    public synchronized boolean isValid()
    {
        return _is_valid;
    }

    synchronized void setInvalid()
    {
        if (_is_valid) {
            _is_valid = false;
        }
    }

    /**
    * Invalidate this response buffer entry 
    * making the associated response buffer invalid
    *
    */
    public void invalidate()
    {
        // Only the first call reaches the group, and the group records this entry's URL in its
        // history only while this is still its current entry.
        boolean was_valid;
        synchronized (this) {
           was_valid = _is_valid;
           setInvalid();
        }
        if (was_valid) {
           if (_group != null) {
               _group.invalidate(_entry_number);
           }
       }
    }

    public String getRequestURL()
    {
        return _request_url;
    }

    public ResponseBufferGroup getGroup()
    {
        return _group;
    }

    public Integer getEntryNumber()
    {
        return _entry_number;
    }

    private ResponseBufferGroup _group = null;
    private Integer _entry_number = null;
    private String  _request_url = null;
    private boolean _is_valid = true;
    private Cache _buffer = null;
}
