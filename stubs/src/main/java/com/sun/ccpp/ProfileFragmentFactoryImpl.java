/*
 * Stand-in for com.sun.ccpp.ProfileFragmentFactoryImpl of the CC/PP
 * reference implementation (JSR-188), which can't be had: it makes the
 * profile fragments (a profile document given by its URL, a stream or
 * its text) that ProfileFactoryImpl reads. Own code, written from
 * FEDIClientDetector's calls.
 */
package com.sun.ccpp;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.ccpp.ProfileFragment;
import javax.ccpp.ProfileFragmentFactory;

public class ProfileFragmentFactoryImpl extends ProfileFragmentFactory {

    private static ProfileFragmentFactoryImpl oInstance = new ProfileFragmentFactoryImpl();

    public static ProfileFragmentFactory getInstance() {
        return oInstance;
    }

    public ProfileFragment newProfileFragment(InputStream in) {
        return new Fragment(null, in);
    }

    /**
     * Makes a fragment of the profile document's text.
     */
    public ProfileFragment newProfileFragment(String s) {
        return new Fragment(null, new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8)));
    }

    public ProfileFragment newProfileFragment(URL url) {
        return new Fragment(url, null);
    }

    /**
     * A profile document; one named by its URL is fetched when read.
     */
    static class Fragment implements ProfileFragment {
        private URL oURL;
        private InputStream oIn;

        Fragment(URL url, InputStream in) {
            oURL = url;
            oIn = in;
        }

        public InputStream getInputStream() {
            if (oIn != null) {
                return oIn;
            }
            try {
                return oURL.openStream();
            } catch (IOException e) {
                throw new UncheckedIOException("Cannot fetch profile " + oURL, e);
            }
        }

        public URL getURL() {
            return oURL;
        }
    }
}
