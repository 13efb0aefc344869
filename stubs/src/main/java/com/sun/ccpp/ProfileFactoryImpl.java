/*
 * Stand-in for com.sun.ccpp.ProfileFactoryImpl of the CC/PP reference
 * implementation (JSR-188), which can't be had: it fetches the UAProf
 * profile documents a request's x-wap-profile / Profile headers name,
 * reads their RDF/XML (prf:component / rdf:Description, literal
 * properties, rdf:Bag and rdf:Seq) and builds a javax.ccpp.Profile of
 * literal, set and sequence attributes, typed by the vocabularies of the
 * DescriptionManager. Own code, written from FEDIClientDetector's calls.
 */
package com.sun.ccpp;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.ccpp.Attribute;
import javax.ccpp.AttributeDescription;
import javax.ccpp.Component;
import javax.ccpp.ComponentDescription;
import javax.ccpp.LiteralAttribute;
import javax.ccpp.Profile;
import javax.ccpp.ProfileDescription;
import javax.ccpp.ProfileFactory;
import javax.ccpp.ProfileFragment;
import javax.ccpp.SequenceAttribute;
import javax.ccpp.SetAttribute;
import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProfileFactoryImpl extends ProfileFactory {

    /**
     * The headers naming the profile documents.
     */
    public static final String[] PROFILE_HEADERS = new String[] { "x-wap-profile", "Profile" };

    static final String RDF = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";

    private static ProfileFactoryImpl oInstance = new ProfileFactoryImpl();

    public static ProfileFactory getInstance() {
        return oInstance;
    }

    /**
     * Builds the profile of the documents the request's profile headers
     * name (quoted URLs, separated by commas), or null if it names none.
     */
    public Profile newProfile(HttpServletRequest req, int mode) {
        Vector oFragments = new Vector();
        // Only the headers that name profile documents are read here; the profile-diff headers of
        // the CC/PP exchange and UAProf (Profile-Diff, x-wap-profile-diff), which send attributes
        // inline, are never looked at, so those attributes never reach the profile.
        for (int i = 0; i < PROFILE_HEADERS.length; i++) {
            Enumeration e = req.getHeaders(PROFILE_HEADERS[i]);
            while (e != null && e.hasMoreElements()) {
                StringTokenizer st = new StringTokenizer((String) e.nextElement(), ",");
                while (st.hasMoreTokens()) {
                    // A header entry that refers to a profile diff instead of giving a URL is not
                    // resolved here; it fails as a URL and only logs a warning.
                    String sURL = st.nextToken().replace('"', ' ').trim();
                    try {
                        oFragments.add(ProfileFragmentFactoryImpl.getInstance().newProfileFragment(new URL(sURL)));
                    } catch (MalformedURLException ex) {
                        DescriptionManager.logger.warning("Not a profile URL: " + sURL);
                    }
                }
            }
        }
        if (oFragments.isEmpty()) {
            return null;
        }
        return newProfile((ProfileFragment[]) oFragments.toArray(new ProfileFragment[0]), mode);
    }

    /**
     * Builds the profile of the fragments; a later fragment's attribute
     * replaces an earlier one's of the same component and name.
     */
    public Profile newProfile(ProfileFragment[] fragments, int mode) {
        // The mode argument is ignored in this stub: every mode builds the profile in the same
        // way, and nothing is validated against the vocabularies.
        ProfileImpl oProfile = new ProfileImpl();
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        for (int i = 0; i < fragments.length; i++) {
            try {
                InputStream in = fragments[i].getInputStream();
                try {
                    readProfile(dbf.newDocumentBuilder().parse(in), oProfile);
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                throw new IllegalArgumentException("Cannot read profile " + fragments[i].getURL(), e);
            }
            if (oProfile.sURI == null && fragments[i].getURL() != null) {
                oProfile.sURI = fragments[i].getURL().toString();
            }
        }
        return oProfile;
    }

    private void readProfile(Document doc, ProfileImpl oProfile) {
        NodeList oComps = doc.getElementsByTagNameNS("*", "component");
        for (int i = 0; i < oComps.getLength(); i++) {
            Element c = (Element) oComps.item(i);
            for (Node d = c.getFirstChild(); d != null; d = d.getNextSibling()) {
                if (d instanceof Element) {
                    readComponent((Element) d, c.getNamespaceURI(), oProfile);
                }
            }
        }
    }

    /**
     * Reads one rdf:Description: its type from rdf:type (else its ID or
     * about), then each property as a literal, an rdf:Bag or an rdf:Seq.
     */
    private void readComponent(Element d, String sURI, ProfileImpl oProfile) {
        String sType = d.getAttributeNS(RDF, "ID");
        if (sType.length() == 0) {
            sType = d.getAttributeNS(RDF, "about");
        }
        NodeList oTypes = d.getElementsByTagNameNS(RDF, "type");
        if (oTypes.getLength() > 0) {
            sType = ((Element) oTypes.item(0)).getAttributeNS(RDF, "resource");
        }
        int iHash = sType.lastIndexOf('#');
        if (iHash >= 0 && oTypes.getLength() > 0) {
            sURI = sType.substring(0, iHash + 1);
        }
        sType = sType.substring(iHash + 1);

        DescriptionManager dm = DescriptionManager.getInstance();
        ComponentImpl oComp = oProfile.getComponentImpl(dm.getComponent(sURI, sType));
        for (Node n = d.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element) || (RDF.equals(n.getNamespaceURI()) && "type".equals(n.getLocalName()))) {
                continue;
            }
            String sForm = DescriptionManager.LITERAL;
            List oValues = new ArrayList();
            Node oColl = n.getFirstChild();
            while (oColl != null && !(oColl instanceof Element)) {
                oColl = oColl.getNextSibling();
            }
            if (oColl != null && RDF.equals(oColl.getNamespaceURI())) {
                sForm = "Seq".equals(oColl.getLocalName()) ? DescriptionManager.SEQUENCE : DescriptionManager.SET;
                NodeList oItems = ((Element) oColl).getElementsByTagNameNS(RDF, "li");
                for (int i = 0; i < oItems.getLength(); i++) {
                    oValues.add(oItems.item(i).getTextContent().trim());
                }
            } else {
                oValues.add(n.getTextContent().trim());
            }
            DescriptionManager.AttributeDesc oDesc = dm.getAttribute(n.getNamespaceURI(), n.getLocalName());
            if (oDesc == null) {
                oDesc = new DescriptionManager.AttributeDesc(n.getNamespaceURI(), n.getLocalName(),
                    sForm, oComp.oDesc, false);
            }
            oComp.oAttrs.put(oDesc.sName, newAttribute(oDesc, oComp, oValues));
        }
    }

    /**
     * Makes the attribute of the type its description gives.
     */
    private Attribute newAttribute(DescriptionManager.AttributeDesc oDesc, Component oComp, List oValues) {
        if (DescriptionManager.SET.equals(oDesc.sType)) {
            return new SetAttr(oComp, oDesc, new LinkedHashSet(oValues));
        } else if (DescriptionManager.SEQUENCE.equals(oDesc.sType)) {
            return new SequenceAttr(oComp, oDesc, oValues);
        }
        StringBuffer sb = new StringBuffer();
        for (Iterator it = oValues.iterator(); it.hasNext();) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return new LiteralAttr(oComp, oDesc, sb.toString());
    }

    static class LiteralAttr extends LiteralAttribute {
        LiteralAttr(Component c, AttributeDescription d, String v) {
            component = c;
            description = d;
            value = v;
        }
    }

    static class SetAttr extends SetAttribute {
        SetAttr(Component c, AttributeDescription d, Set v) {
            component = c;
            description = d;
            value = v;
        }
    }

    static class SequenceAttr extends SequenceAttribute {
        SequenceAttr(Component c, AttributeDescription d, List v) {
            component = c;
            description = d;
            value = v;
        }
    }

    /**
     * A component of a profile: its type's description and attributes.
     */
    static class ComponentImpl implements Component {
        DescriptionManager.ComponentDesc oDesc;
        Map oAttrs = new LinkedHashMap();

        ComponentImpl(DescriptionManager.ComponentDesc desc) {
            oDesc = desc;
        }

        public Attribute getAttribute(String name) {
            return (Attribute) oAttrs.get(name);
        }

        public Set getAttributes() {
            return new LinkedHashSet(oAttrs.values());
        }

        public ComponentDescription getDescription() {
            return oDesc;
        }

        public String getName() {
            return oDesc.getLocalType();
        }
    }

    /**
     * A profile: its components by type; it describes itself.
     */
    static class ProfileImpl implements Profile, ProfileDescription {
        String sURI = null;
        Map oComps = new LinkedHashMap();

        ComponentImpl getComponentImpl(DescriptionManager.ComponentDesc desc) {
            ComponentImpl oComp = (ComponentImpl) oComps.get(desc.getLocalType());
            if (oComp == null) {
                oComp = new ComponentImpl(desc);
                oComps.put(desc.getLocalType(), oComp);
            }
            return oComp;
        }

        public Attribute getAttribute(String name) {
            for (Iterator it = oComps.values().iterator(); it.hasNext();) {
                Attribute a = ((Component) it.next()).getAttribute(name);
                if (a != null) {
                    return a;
                }
            }
            return null;
        }

        public Set getAttributes() {
            Set s = new LinkedHashSet();
            for (Iterator it = oComps.values().iterator(); it.hasNext();) {
                s.addAll(((Component) it.next()).getAttributes());
            }
            return s;
        }

        public Component getComponent(String name) {
            return (Component) oComps.get(name);
        }

        public Set getComponents() {
            return new LinkedHashSet(oComps.values());
        }

        public ProfileDescription getDescription() {
            return this;
        }

        public AttributeDescription getAttributeDescription(String name) {
            Attribute a = getAttribute(name);
            return (a == null) ? null : a.getDescription();
        }

        public Set getAttributeDescriptions() {
            Set s = new LinkedHashSet();
            for (Iterator it = getAttributes().iterator(); it.hasNext();) {
                s.add(((Attribute) it.next()).getDescription());
            }
            return s;
        }

        public ComponentDescription getComponentDescription(String name) {
            Component c = getComponent(name);
            return (c == null) ? null : c.getDescription();
        }

        public Set getComponentDescriptions() {
            Set s = new LinkedHashSet();
            for (Iterator it = oComps.values().iterator(); it.hasNext();) {
                s.add(((Component) it.next()).getDescription());
            }
            return s;
        }

        public String getURI() {
            return sURI;
        }

        public String toString() {
            StringBuffer sb = new StringBuffer(String.valueOf(sURI));
            for (Iterator it = getAttributes().iterator(); it.hasNext();) {
                Attribute a = (Attribute) it.next();
                sb.append(' ').append(a.getName()).append('=').append(a);
            }
            return sb.toString();
        }
    }
}
