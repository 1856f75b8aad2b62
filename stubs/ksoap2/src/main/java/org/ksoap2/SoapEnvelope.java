package org.ksoap2;

/**
 * Stands in for org.ksoap2.SoapEnvelope of ksoap2-android, which the Maven registry does not serve:
 * the version constants, the namespaces and the body fields that the app uses.
 */
public class SoapEnvelope {

    public static final int VER10 = 100;
    public static final int VER11 = 110;
    public static final int VER12 = 120;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** The parsed content of the reply's Body, set by the transport. */
    public Object bodyIn;

    /** The request object (a SoapObject) to be written into the Body. */
    public Object bodyOut;

    public int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}
