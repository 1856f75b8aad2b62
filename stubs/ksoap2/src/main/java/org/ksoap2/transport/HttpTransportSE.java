package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Stands in for org.ksoap2.transport.HttpTransportSE of ksoap2-android: posts the envelope as SOAP
 * 1.1 (text/xml with a SOAPAction header) over HttpURLConnection and parses the reply into
 * envelope.bodyIn.
 */
public class HttpTransportSE {

    protected final String url;
    protected final int timeout;

    public HttpTransportSE(String url) {
        this(url, 20000);
    }

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public String getUrl() {
        return url;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        // Unlike ksoap2-android, whose call also works with a plain SoapEnvelope, this stub takes
        // only a SoapSerializationEnvelope and throws IllegalArgumentException for any other.
        if (!(envelope instanceof SoapSerializationEnvelope)) {
            throw new IllegalArgumentException("A SoapSerializationEnvelope is needed");
        }
        SoapSerializationEnvelope soap = (SoapSerializationEnvelope) envelope;
        byte[] request = soap.createRequestXml().getBytes("UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            connection.setRequestProperty("SOAPAction", soapAction == null ? "\"\"" : soapAction);
            connection.setFixedLengthStreamingMode(request.length);
            OutputStream out = connection.getOutputStream();
            out.write(request);
            out.close();
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            try {
                soap.parseResponse(in);
            } finally {
                in.close();
            }
            if (status >= 400) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
        } finally {
            connection.disconnect();
        }
    }
}
