/*
 * Routes each request by its path alone, after parsing the URL query into a map, to one handler
 * that builds its whole reply as text: XML for the SOAP paths, JSON for the two station queries
 * and HTML for the pages. The handlers read their data from the shared BackendServer through list,
 * policeStations, challanByRef and districtName. The SOAP calls, the station queries and posted
 * forms are also passed to server.keep, and a posted form page is saved through store as a
 * numbered record. Any other path gets a 404 page.
 */
package stubs;

import static stubs.BackendServer.JSON;
import static stubs.BackendServer.form;
import static stubs.BackendServer.text;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import com.sun.net.httpserver.HttpExchange;

import stubs.BackendServer.Record;
import stubs.BackendServer.Reply;

/**
 * Stands in for the app's servers outside the REST API, each under the original path of its URL:
 * the SOAP services (Get_rewarded_data on Rewarded_Criminal.asmx, getURL on CitizenService.asmx,
 * SearchVehicleDetails on VehicleService.asmx), the map (WFS) query for the police station of a
 * point and the accident-zone query (both answer with the nearest police station), the payment
 * gateway page, which never takes money (only BackendServer.markPaid marks a challan paid), and the
 * web pages at fixed addresses (senior citizen registration, the 112 chat bot).
 */
final class OldServices {

    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String NAMESPACES = " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"";
    private static final double NEAR_KM = 25;

    private OldServices() {
    }

    static Reply handle(BackendServer server, HttpExchange exchange, String path, byte[] in) throws Exception {
        Map<String, Object> query = form(text(exchange.getRequestURI().getRawQuery()));
        boolean post = exchange.getRequestMethod().equals("POST");
        return switch (path) {
            case "/Rewarded_Criminal_Service/Rewarded_Criminal.asmx", "/CitizenService/CitizenService.asmx",
                    "/VahanSamanvay/VehicleService.asmx" ->
                    soap(server, path, in, text(exchange.getRequestHeaders().getFirst("SOAPAction")));
            case "/erdas-apollo/vector/UP_Admin_Boundaries" -> {
                Matcher point = Pattern.compile("<gml:coordinates>\\s*([-0-9.]+)\\s*,\\s*([-0-9.]+)\\s*</gml:coordinates>")
                        .matcher(text(query.get("FILTER")));
                yield point.find() ? nearest(server, path, point.group(2), point.group(1))
                        : Reply.json(400, BackendServer.error("invalid_request", "FILTER holds no gml:coordinates"));
            }
            case "/Police/get_accident_zone_using_lat_long" ->
                    nearest(server, path, text(query.get("latitude")), text(query.get("longitude")));
            case "/PaymentGateway/Pay.aspx" -> payPage(server, path, text(query.get("ChallanRef")), post, in);
            case "/PaymentGateway/ChallanDetails.aspx" -> challanPage(server, text(query.get("ChallanRef")));
            case "/srcitizenreg" -> formPage(server, path, "Senior Citizen Registration", post, in,
                    "NAME", "AGE", "GENDER", "MOBILE", "ADDRESS", "DISTRICT");
            case "/chatBot/index.php" -> formPage(server, path, "UP 112 Chat", post, in, "NAME", "MOBILE", "MESSAGE");
            default -> html(404, "Not found", "<p>No page at " + escape(path) + ".</p>");
        };
    }

    // ---------------------------------------------------------------- SOAP

    private static Reply soap(BackendServer server, String path, byte[] in, String action) throws Exception {
        Map<String, Object> params;
        try {
            params = soapParams(in);
        } catch (SAXException | RuntimeException e) {
            return xml(400, fault("soap:Client", "The request is not a SOAP envelope."));
        }
        server.keep(path, params);
        String operation = text(params.get("operation"));
        // As an ASMX service does, a SOAP 1.1 request is dispatched on its SOAPAction header.
        if (!action.replace("\"", "").equals("http://tempuri.org/" + operation)) {
            return xml(500, fault("soap:Client", "Server did not recognize the value of HTTP Header SOAPAction: " + action + "."));
        }
        if (path.endsWith("/Rewarded_Criminal.asmx") && operation.equals("Get_rewarded_data")) {
            String district = text(params.get("District_Cd")).trim();
            String flag = text(params.get("Rewarded_flag")).trim();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : server.list("rewarded")) {
                if ((district.isEmpty() || district.equals(text(row.get("DISTRICT_CD"))))
                        && (flag.isEmpty() || flag.equalsIgnoreCase(text(row.get("Rewarded_flag"))))) {
                    rows.add(row);
                }
            }
            return xml(200, dataSet(operation, rows, "DISTRICT", "Rewarded_by", "Reward_date", "Rewarded_Amount",
                    "Rewarded_Criminal_Detail"));
        }
        if (path.endsWith("/CitizenService.asmx") && operation.equals("getURL")) {
            return xml(200, dataSet(operation, server.list("serviceUrls"), "SERVICE_NAME", "SERVICE_URL"));
        }
        if (path.endsWith("/VehicleService.asmx") && operation.equals("SearchVehicleDetails")) {
            return xml(200, vehicleSearch(server, params));
        }
        return xml(500, fault("soap:Client", "Unknown operation " + operation));
    }

    /** The operation's name, then every element of the operation that holds only text. */
    private static Map<String, Object> soapParams(byte[] in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Element envelope = factory.newDocumentBuilder().parse(new ByteArrayInputStream(in)).getDocumentElement();
        Element operation = firstElement(envelope.getElementsByTagNameNS(ENV, "Body").item(0));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("operation", operation.getLocalName());
        NodeList all = operation.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < all.getLength(); i++) {
            if (firstElement(all.item(i)) == null) {
                params.put(all.item(i).getLocalName(), all.item(i).getTextContent());
            }
        }
        return params;
    }

    private static Element firstElement(Node parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element element) {
                return element;
            }
        }
        return null;
    }

    /** A .NET DataSet reply: schema, then the rows as Table elements of NewDataSet in a diffgram. */
    private static String dataSet(String operation, List<Map<String, Object>> rows, String... columns) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"")
                .append(ENV).append('"').append(NAMESPACES).append("><soap:Body><").append(operation)
                .append("Response xmlns=\"http://tempuri.org/\"><").append(operation).append("Result>");
        xml.append("<xs:schema id=\"NewDataSet\" xmlns=\"\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"")
                .append(" xmlns:msdata=\"urn:schemas-microsoft-com:xml-msdata\"><xs:element name=\"NewDataSet\"")
                .append(" msdata:IsDataSet=\"true\"><xs:complexType><xs:choice minOccurs=\"0\" maxOccurs=\"unbounded\">")
                .append("<xs:element name=\"Table\"><xs:complexType><xs:sequence>");
        for (String column : columns) {
            xml.append("<xs:element name=\"").append(column).append("\" type=\"xs:string\" minOccurs=\"0\" />");
        }
        xml.append("</xs:sequence></xs:complexType></xs:element></xs:choice></xs:complexType></xs:element></xs:schema>");
        xml.append("<diffgr:diffgram xmlns:msdata=\"urn:schemas-microsoft-com:xml-msdata\"")
                .append(" xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\">");
        if (!rows.isEmpty()) {
            xml.append("<NewDataSet xmlns=\"\">");
            for (int i = 0; i < rows.size(); i++) {
                xml.append("<Table diffgr:id=\"Table").append(i + 1).append("\" msdata:rowOrder=\"").append(i).append("\">");
                for (String column : columns) {
                    xml.append('<').append(column).append('>').append(escapeText(text(rows.get(i).get(column))))
                            .append("</").append(column).append('>');
                }
                xml.append("</Table>");
            }
            xml.append("</NewDataSet>");
        }
        return xml.append("</diffgr:diffgram></").append(operation).append("Result></").append(operation)
                .append("Response></soap:Body></soap:Envelope>").toString();
    }

    /**
     * The vehicle service answers with a JSON array as the text of SearchVehicleDetailsResult; the
     * app cuts the envelope off by exact text, so it is written exactly as an ASMX service writes it.
     */
    private static String vehicleSearch(BackendServer server, Map<String, Object> params) throws Exception {
        String[] keys = {"registrationNumber", "chassisNumber", "engineNumber"};
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : server.list("vehicles")) {
            boolean match = false;
            boolean mismatch = false;
            for (String key : keys) {
                String value = text(params.get(key)).replace(" ", "");
                if (!value.isEmpty()) {
                    match = true;
                    mismatch |= !value.equalsIgnoreCase(text(row.get(key)));
                }
            }
            if (match && !mismatch) {
                found.add(vehicle(row));
            }
        }
        if (found.isEmpty()) {
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("Status", "Record Not Available");
            found.add(vehicle(none));
        }
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"" + NAMESPACES
                + "><soap:Body><SearchVehicleDetailsResponse xmlns=\"http://tempuri.org/\"><SearchVehicleDetailsResult>"
                + escapeText(JSON.writeValueAsString(found))
                + "</SearchVehicleDetailsResult></SearchVehicleDetailsResponse></soap:Body></soap:Envelope>";
    }

    private static Map<String, Object> vehicle(Map<String, Object> row) {
        Map<String, Object> vehicle = new LinkedHashMap<>();
        for (String key : new String[] {"Status", "CrimeNo", "StateName", "DistrictName", "PoliceStationName", "FIRNo", "FIRDate"}) {
            vehicle.put(key, text(row.get(key)));
        }
        return vehicle;
    }

    private static String fault(String code, String message) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body><soap:Fault>"
                + "<faultcode>" + code + "</faultcode><faultstring>" + escapeText(message) + "</faultstring>"
                + "</soap:Fault></soap:Body></soap:Envelope>";
    }

    // ---------------------------------------------------------------- map queries

    /** {"status": true, "data": [{latitude, longitude, final_ps_n, district}]} for the nearest station. */
    private static Reply nearest(BackendServer server, String path, String latitude, String longitude) throws Exception {
        Map<String, Object> asked = new LinkedHashMap<>();
        asked.put("latitude", latitude);
        asked.put("longitude", longitude);
        server.keep(path, asked);
        double lat = Double.parseDouble(latitude.trim());
        double lon = Double.parseDouble(longitude.trim());
        Map<String, Object> best = null;
        double bestKm = NEAR_KM;
        for (Map<String, Object> station : server.policeStations) {
            if (text(station.get("LANG_CD")).equals("99") && !"D".equals(station.get("IS_INSERT_UPDATE_DELETE"))
                    && station.get("LAT") != null) {
                double km = distanceKm(lat, lon, Double.parseDouble(text(station.get("LAT"))),
                        Double.parseDouble(text(station.get("LONG"))));
                if (km < bestKm) {
                    best = station;
                    bestKm = km;
                }
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", best != null);
        List<Map<String, Object>> data = new ArrayList<>();
        if (best != null) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("latitude", text(best.get("LAT")));
            row.put("longitude", text(best.get("LONG")));
            row.put("final_ps_n", text(best.get("PS")));
            row.put("district", server.districtName(best.get("DISTRICT_CD")));
            data.add(row);
        }
        reply.put("data", data);
        return Reply.json(200, reply);
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    // ---------------------------------------------------------------- pages

    private static Reply payPage(BackendServer server, String path, String ref, boolean post, byte[] in) {
        Map<String, Object> challan = server.challanByRef(ref);
        if (challan == null) {
            return html(404, "Payment gateway", "<p>There is no challan " + escape(ref) + ".</p>");
        }
        String back = "ChallanDetails.aspx?ChallanRef=" + escape(ref);
        if (post) {
            server.keep(path, form(new String(in, StandardCharsets.UTF_8)));
            return html(200, "Payment not completed", "<meta http-equiv=\"refresh\" content=\"2;url=" + back + "\">"
                    + "<p>The bank did not confirm the payment; challan " + escape(text(challan.get("CHALLAN_NO")))
                    + " is still unpaid.</p><p><a href=\"" + back + "\">Back to UP Police</a></p>");
        }
        return html(200, "Payment gateway", details(challan) + "<form method=\"post\"><input type=\"hidden\""
                + " name=\"ChallanRef\" value=\"" + escape(ref) + "\"><button type=\"submit\">Pay Rs. "
                + escape(text(challan.get("AMOUNT"))) + "</button></form><p><a href=\"" + back + "\">Cancel</a></p>");
    }

    private static Reply challanPage(BackendServer server, String ref) {
        Map<String, Object> challan = server.challanByRef(ref);
        return challan == null ? html(404, "Challan details", "<p>There is no challan " + escape(ref) + ".</p>")
                : html(200, "Challan details", details(challan));
    }

    private static String details(Map<String, Object> challan) {
        StringBuilder table = new StringBuilder("<table>");
        for (String key : new String[] {"CHALLAN_NO", "SERVICE_REQUEST_NO", "AMOUNT", "BANKTRANSACTIONSTATUS"}) {
            table.append("<tr><th>").append(key).append("</th><td>").append(escape(text(challan.get(key)))).append("</td></tr>");
        }
        return table.append("</table>").toString();
    }

    /** A page with a small form; what is posted is stored with a serial number, which the reply shows. */
    private static Reply formPage(BackendServer server, String path, String title, boolean post, byte[] in, String... fields) {
        if (post) {
            Map<String, Object> posted = form(new String(in, StandardCharsets.UTF_8));
            server.keep(path, posted);
            Record record = server.store(path, posted, null);
            return html(200, title, "<p>Received. Your reference number is " + record.no + ".</p>");
        }
        StringBuilder inputs = new StringBuilder("<form method=\"post\">");
        for (String field : fields) {
            inputs.append("<p><label>").append(field).append(" <input name=\"").append(field).append("\"></label></p>");
        }
        return html(200, title, inputs.append("<button type=\"submit\">Submit</button></form>").toString());
    }

    // ---------------------------------------------------------------- helpers

    private static Reply xml(int status, String body) {
        return Reply.text(status, "text/xml", body);
    }

    private static Reply html(int status, String title, String content) {
        return Reply.text(status, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1>" + content + "</body></html>");
    }

    /** For element text, which keeps quotes as they are (the vehicle reply's JSON needs that). */
    private static String escapeText(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String escape(String text) {
        return escapeText(text).replace("\"", "&quot;");
    }
}
