// Replaces ksoap2's org.ksoap2.transport.HttpTransportSE: a stand-in written for this project, not the library's code.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

/** Posts SOAP 1.1 envelopes over HTTP(S) with HttpURLConnection. */
public class HttpTransportSE {

    private static final int TIMEOUT_MS = 20000;

    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    /** Sends the envelope's request and reads the reply into the envelope. */
    public void call(String soapAction, SoapSerializationEnvelope envelope)
            throws IOException, XmlPullParserException {
        byte[] body = envelope.writeRequest();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // The content type is always SOAP 1.1's text/xml in this stub, even for a SOAP 1.2
            // envelope, while ksoap2's HttpTransportSE sends application/soap+xml for version 1.2
            // envelopes.
            conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            conn.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] reply = in == null ? new byte[0] : readAll(in);
            if (status < 400) {
                envelope.readResponse(new ByteArrayInputStream(reply));
                return;
            }
            try {
                envelope.readResponse(new ByteArrayInputStream(reply));
            } catch (SoapFault fault) {
                throw fault;
            } catch (IOException | XmlPullParserException | RuntimeException notAnEnvelope) {
                // fall through to the HTTP error below
            }
            throw new IOException("HTTP " + status + " " + conn.getResponseMessage());
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
