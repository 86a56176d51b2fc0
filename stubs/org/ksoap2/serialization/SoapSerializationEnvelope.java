// Replaces ksoap2's org.ksoap2.serialization.SoapSerializationEnvelope: a stand-in written for this project, not the library's code.
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/** Writes a SOAP 1.1 request for a SoapObject and turns the reply body into SoapObject / SoapPrimitive trees. */
public class SoapSerializationEnvelope extends SoapEnvelope {

    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    private static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /** When true, the parameter elements are written in the method's namespace, as .NET services expect. */
    public boolean dotNet;

    private SoapObject request;
    private Object response;
    private boolean received;

    public SoapSerializationEnvelope(int version) {
        // Only VER11 passes here, whereas ksoap2 also accepts its SOAP 1.0 and 1.2 versions.
        super(version);
    }

    public void setOutputSoapObject(SoapObject request) {
        this.request = request;
    }

    /** The first child of the response element: a SoapPrimitive for text, a SoapObject for nested elements. */
    public Object getResponse() {
        if (!received) {
            throw new IllegalStateException("No response has been read");
        }
        return response;
    }

    /** Used by HttpTransportSE: the request envelope as UTF-8 bytes. */
    public byte[] writeRequest() {
        if (request == null) {
            throw new IllegalStateException("No output SoapObject set");
        }
        boolean qualified = request.namespace != null && !request.namespace.isEmpty();
        String tag = qualified && !dotNet ? "n0:" + request.name : request.name;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<soap:Envelope xmlns:xsi=\"").append(XSI).append("\" xmlns:xsd=\"").append(XSD)
                .append("\" xmlns:soap=\"").append(ENV).append("\"><soap:Body><").append(tag);
        if (qualified) {
            sb.append(dotNet ? " xmlns=\"" : " xmlns:n0=\"").append(escape(request.namespace)).append('"');
        }
        sb.append('>');
        for (PropertyInfo p : request.properties) {
            if (p.value == null) {
                sb.append('<').append(p.name).append(" xsi:nil=\"true\"/>");
            } else {
                sb.append('<').append(p.name).append('>').append(escape(String.valueOf(p.value)))
                        .append("</").append(p.name).append('>');
            }
        }
        sb.append("</").append(tag).append("></soap:Body></soap:Envelope>");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Used by HttpTransportSE: parses a reply envelope; throws SoapFault for a soap:Fault. */
    public void readResponse(InputStream in) throws IOException, XmlPullParserException {
        received = false;
        response = null;
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser p = factory.newPullParser();
        p.setInput(in, null);
        p.nextTag();
        p.require(XmlPullParser.START_TAG, ENV, "Envelope");
        while (p.nextTag() == XmlPullParser.START_TAG && !isEnv(p, "Body")) {
            readElement(p); // skips soap:Header
        }
        if (p.getEventType() != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No soap:Body in reply");
        }
        if (p.nextTag() == XmlPullParser.START_TAG) {
            boolean fault = isEnv(p, "Fault");
            Object body = readElement(p);
            if (fault) {
                throw new SoapFault(faultString(body));
            }
            if (body instanceof SoapObject && ((SoapObject) body).getPropertyCount() > 0) {
                response = ((SoapObject) body).getProperty(0);
            }
        }
        received = true;
    }

    /** Reads the element at the parser's START_TAG up to its END_TAG. */
    private static Object readElement(XmlPullParser p) throws IOException, XmlPullParserException {
        String namespace = p.getNamespace();
        String name = p.getName();
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        while (p.next() != XmlPullParser.END_TAG) {
            if (p.getEventType() == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, name);
                }
                String child = p.getName();
                object.add(child, readElement(p));
            } else if (p.getEventType() == XmlPullParser.TEXT) {
                text.append(p.getText());
            } else if (p.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Unexpected end of reply");
            }
        }
        return object != null ? object : new SoapPrimitive(text.toString());
    }

    private static String faultString(Object fault) {
        if (fault instanceof SoapObject) {
            for (PropertyInfo p : ((SoapObject) fault).properties) {
                if ("faultstring".equals(p.name)) {
                    return String.valueOf(p.value);
                }
            }
        }
        return "SOAP fault: " + fault;
    }

    private static boolean isEnv(XmlPullParser p, String name) {
        return ENV.equals(p.getNamespace()) && name.equals(p.getName());
    }

    private static String escape(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\r': sb.append("&#13;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
