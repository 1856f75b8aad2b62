package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stands in for org.ksoap2.serialization.SoapSerializationEnvelope of ksoap2-android: writes the
 * bodyOut SoapObject as a SOAP 1.1 envelope and reads a reply into SoapObject / SoapPrimitive trees
 * with the JDK's XML parser. With dotNet set, the parameters are written in the method's namespace,
 * as .NET (ASMX) services expect. Only SOAP 1.1 is written (the app uses VER11); an element holding
 * only text is read as a SoapPrimitive, any other as a SoapObject.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /**
     * The first child of the reply's body element, or a Vector of all of them when there are
     * several; null when there is none.
     */
    public Object getResponse() {
        if (!(bodyIn instanceof SoapObject)) {
            return null;
        }
        SoapObject body = (SoapObject) bodyIn;
        if (body.getPropertyCount() == 0) {
            return null;
        }
        if (body.getPropertyCount() == 1) {
            return body.getProperty(0);
        }
        Vector<Object> all = new Vector<Object>();
        for (int i = 0; i < body.getPropertyCount(); i++) {
            all.add(body.getProperty(i));
        }
        return all;
    }

    /** The request document for bodyOut. */
    public String createRequestXml() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<v:Envelope xmlns:i=\"").append(XSI).append("\" xmlns:d=\"").append(XSD)
                .append("\" xmlns:v=\"").append(ENV).append("\"><v:Header /><v:Body>");
        if (bodyOut instanceof SoapObject) {
            writeObject(xml, (SoapObject) bodyOut);
        }
        return xml.append("</v:Body></v:Envelope>").toString();
    }

    private void writeObject(StringBuilder xml, SoapObject object) {
        String tag = dotNet ? object.getName() : "n0:" + object.getName();
        xml.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(escape(object.getNamespace())).append("\">");
        for (int i = 0; i < object.getPropertyCount(); i++) {
            PropertyInfo info = object.getPropertyInfo(i);
            Object value = info.getValue();
            if (value instanceof SoapObject) {
                writeObject(xml, (SoapObject) value);
            } else if (value == null) {
                xml.append('<').append(info.getName()).append(" i:nil=\"true\" />");
            } else {
                xml.append('<').append(info.getName()).append('>').append(escape(value.toString()))
                        .append("</").append(info.getName()).append('>');
            }
        }
        xml.append("</").append(tag).append('>');
    }

    /** Sets bodyIn from a reply document; a SOAP Fault is thrown as an IOException. */
    public void parseResponse(InputStream in) throws IOException {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setExpandEntityReferences(false);
            document = factory.newDocumentBuilder().parse(in);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Reply is not a SOAP document: " + e.getMessage(), e);
        }
        Element body = null;
        for (Element child : children(document.getDocumentElement())) {
            if ("Body".equals(child.getLocalName())) {
                body = child;
            }
        }
        if (body == null) {
            throw new IOException("Reply has no SOAP Body");
        }
        List<Element> content = children(body);
        if (content.isEmpty()) {
            bodyIn = null;
            return;
        }
        Element first = content.get(0);
        if ("Fault".equals(first.getLocalName())) {
            String message = first.getTextContent().trim();
            for (Element part : children(first)) {
                if ("faultstring".equals(part.getLocalName())) {
                    message = part.getTextContent().trim();
                }
            }
            throw new IOException("SOAP fault: " + message);
        }
        bodyIn = read(first);
    }

    private static Object read(Element element) {
        List<Element> children = children(element);
        if (children.isEmpty()) {
            return new SoapPrimitive(element.getNamespaceURI(), element.getLocalName(), element.getTextContent());
        }
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Element child : children) {
            PropertyInfo info = new PropertyInfo();
            info.name = child.getLocalName();
            info.namespace = child.getNamespaceURI();
            info.value = read(child);
            info.type = info.value.getClass();
            object.addProperty(info);
        }
        return object;
    }

    private static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<Element>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                list.add((Element) node);
            }
        }
        return list;
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }
}
