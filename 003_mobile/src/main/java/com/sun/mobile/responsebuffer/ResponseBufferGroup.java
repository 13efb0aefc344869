/*
 * Tracks the buffered responses of one session: at most one current entry, numbered from an
 * increasing counter, plus an optional history mapping the numbers of invalidated entries to their
 * request URLs. createEntry retires the current entry into that history before making the next
 * one, so getRequestURL can still resolve recent older numbers. Every method synchronizes on the
 * group, and the group calls entry.setInvalid while holding its own lock.
 */
package com.sun.mobile.responsebuffer;

import com.lorrono.util.Cache;

import java.util.SortedMap;
import java.util.TreeMap;

/**
* Group of response buffers for a user session (SSOToken)
*/
class ResponseBufferGroup 
{
    ResponseBufferGroup(int max_num_invalidated_entry_urls)
    {
        // A depth of zero or less leaves the history map null, so invalidated entries keep no URL
        // and only the current entry number resolves.
        if (max_num_invalidated_entry_urls > 0) {
            _max_invalidated_entry_url_list_size = max_num_invalidated_entry_urls;
            // Sorted by key (entry number) in increasing order
	    _invalidated_entry_url_list = new TreeMap();
        }
    }

    public synchronized boolean isValid()
    {
	return _is_valid;
    }

    synchronized void invalidate(Integer entry_number)
    {
        invalidate(getEntry(entry_number));
    }

    synchronized void invalidate(ResponseBufferEntry entry)
    {
	if (entry == null) {
	    return;
	}
	entry.setInvalid();
	if (_invalidated_entry_url_list != null) {
	    // When the history is full, the lowest, oldest number is evicted first; with depth 20 and
	    // numbers 1 to 20 recorded, invalidating entry 21 drops number 1.
	    if (_invalidated_entry_url_list.size() >= _max_invalidated_entry_url_list_size) {
		Object _lowest_entry_number = _invalidated_entry_url_list.firstKey();
		if (_lowest_entry_number != null) {
		    _invalidated_entry_url_list.remove(_lowest_entry_number);
		}
	    }   
	    _invalidated_entry_url_list.put(entry.getEntryNumber(), entry.getRequestURL());
	} 
    }

    synchronized void invalidate()
    {
        // Runs at most once; clearing the history means that afterwards only the current entry
        // number can still be resolved to a URL.
        if (!_is_valid)
            return;
        _is_valid = false;
	if (_entry != null) {
	    _entry.setInvalid();
	}
	if (_invalidated_entry_url_list != null) {
	    _invalidated_entry_url_list.clear();
	}
    }

    private synchronized Integer getNextEntryNumber()
    {
	// Pre-increment makes the first entry number 1.
	return new Integer(++_counter);
    }

    synchronized ResponseBufferEntry createEntry(Cache cache)
    {
	// On the first call _entry is null and invalidate returns at once, so nothing enters the
	// history.
	invalidate(_entry);
	_entry = new ResponseBufferEntry(this, getNextEntryNumber(), cache);
	return _entry;
    }

    synchronized ResponseBufferEntry getEntry(Integer entry_number)
    {
	// Only the current entry can match; an older number returns null even when its URL is still in
	// the history.
	if ((entry_number != null)
	    && (_entry != null)
	    && (entry_number.compareTo(_entry.getEntryNumber()) == 0)) {
	    return _entry;
	}
	return null;
    }

    synchronized String getRequestURL(Integer entry_number)
    {
        ResponseBufferEntry	entry = getEntry(entry_number);
        if (entry != null) {
            return(entry.getRequestURL());
        }      
        if (_invalidated_entry_url_list != null) {
	    return (String) _invalidated_entry_url_list.get(entry_number);
	} 
        return(null);
    }

    private ResponseBufferEntry _entry = null;
    private SortedMap _invalidated_entry_url_list = null;
    private int _max_invalidated_entry_url_list_size = 0;
    private int _counter = 0;
    private boolean _is_valid = true;
}
