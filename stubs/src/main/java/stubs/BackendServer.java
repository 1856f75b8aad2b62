package stubs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stands in for the app's servers: the REST API of WebApiService (login on /TOKENAPI/, everything
 * else on /COMMONAPI/), the SOAP services, the map (WFS) and accident-zone queries, the payment
 * gateway page and the web pages at fixed addresses (those are in OldServices). It keeps what the
 * app sends (users, OTPs, registrations, complaints, appeals, feedback, payments) and answers from
 * what it holds; data.json seeds the records that searches find. It listens on 127.0.0.1 only and
 * writes each request line, and every OTP or password it issues, to stdout.
 */
public final class BackendServer {

    static final ObjectMapper JSON = new ObjectMapper();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    private static final TypeReference<LinkedHashMap<String, Object>> MAP = new TypeReference<>() { };
    private static final Pattern SPEC = Pattern.compile("(\\w+)(<=|>=|=)(\\w+)");

    /** One stored submission: what the app sent (body) and what the back office has done (state). */
    static final class Record {
        final long no;
        final String kind;
        final String name;
        final int type;
        final String fee;
        final LocalDate date;
        final String owner;
        final Map<String, Object> body;
        final Map<String, Object> state = new LinkedHashMap<>();

        Record(long no, String kind, Map<String, Object> service, LocalDate date, String owner, Map<String, Object> body) {
            this.no = no;
            this.kind = kind;
            this.name = text(service.getOrDefault("name", kind));
            this.type = service.get("type") == null ? 0 : ((Number) service.get("type")).intValue();
            this.fee = (String) service.get("fee");
            this.date = date;
            this.owner = owner;
            this.body = body;
            state.put("STATUS", "Pending");
            state.put("PAYMENT_STATUS", fee == null ? "" : "3");
            state.put("EFIR_STATUS_CD", type == 106 ? "0" : "");
            state.put("IS_APPROVED", "0");
            state.put("FIR_NUM", "");
            state.put("LR_NUM", "");
        }

        String get(String key) {
            return text(state.get(key));
        }
    }

    /** A reply ready to send. */
    record Reply(int status, String type, byte[] body) {
        static Reply json(int status, Object value) throws IOException {
            return new Reply(status, "application/json; charset=utf-8", JSON.writeValueAsBytes(value));
        }

        static Reply text(int status, String type, String body) {
            return new Reply(status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final HttpServer http;
    private final Map<String, Object> data;
    private final Random random = new Random();
    private final List<Record> records = new ArrayList<>();
    private final List<Map<String, Object>> challans = new ArrayList<>();
    private final List<Map<String, Object>> districts = new ArrayList<>();
    final List<Map<String, Object>> policeStations = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> received = new HashMap<>();
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private long nextSerial;
    private String version;
    private String lastStamp;

    private BackendServer(HttpServer http, Map<String, Object> data) {
        this.http = http;
        this.data = data;
        version = text(data.get("appVersion"));
        nextSerial = ((Number) data.get("nextSerial")).longValue();
        lastStamp = text(data.get("seededOn"));
        for (Map<String, Object> row : list("districts")) {
            for (int lang : new int[] {6, 99}) {
                Map<String, Object> district = new LinkedHashMap<>();
                district.put("DISTRICT_CD", row.get("DISTRICT_CD"));
                district.put("STATE_CD", data.get("stateCd"));
                district.put("DISTRICT", row.get(lang == 6 ? "hi" : "en"));
                district.put("DISTRICT_TYPE", row.get("DISTRICT_TYPE"));
                district.put("RANGE_CD", row.get("RANGE_CD"));
                district.put("LANG_CD", lang);
                district.put("RECORD_CREATED_ON", lastStamp);
                district.put("IS_INSERT_UPDATE_DELETE", "I");
                districts.add(district);
            }
        }
        for (Map<String, Object> row : list("policeStations")) {
            for (int lang : new int[] {6, 99}) {
                Map<String, Object> station = new LinkedHashMap<>();
                station.put("PS_CD", row.get("PS_CD"));
                station.put("DISTRICT_CD", row.get("DISTRICT_CD"));
                station.put("SUB_DISTRICT_CD", row.get("SUB_DISTRICT_CD"));
                station.put("STATE_CD", data.get("stateCd"));
                station.put("PS", row.get(lang == 6 ? "hi" : "en"));
                station.put("PS_TYPE", row.get("PS_TYPE"));
                station.put("LANG_CD", lang);
                station.put("RECORD_CREATED_ON", lastStamp);
                station.put("IS_INSERT_UPDATE_DELETE", "I");
                station.put("LAT", row.get("LAT"));
                station.put("LONG", row.get("LONG"));
                policeStations.add(station);
            }
        }
        for (Map<String, Object> row : list("requests")) {
            Record seeded = new Record(((Number) row.get("no")).longValue(), text(row.get("kind")),
                    service(text(row.get("kind"))), LocalDate.parse(text(row.get("date")), DAY),
                    text(row.get("owner")), map(row.get("body")));
            seeded.state.putAll(map(row.get("state")));
            records.add(seeded);
        }
        for (Map<String, Object> row : list("challans")) {
            challans.add(new LinkedHashMap<>(row));
        }
    }

    // ---------------------------------------------------------------- the Java API for tests

    /** Starts on 127.0.0.1:port; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer server = new BackendServer(http, loadData());
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        log("Backend replacement listening on http://127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP issued to this mobile number, or null. */
    public synchronized String lastOtp(String mobile) {
        return lastOtps.get(mobile);
    }

    /** The JSON bodies (form fields for login, parameters for SOAP) received on a path, in order. */
    public synchronized List<Map<String, Object>> received(String path) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> body : received.getOrDefault(path, List.of())) {
            copy.add(new LinkedHashMap<>(body));
        }
        return copy;
    }

    /** A stored submission as one map: what was sent, then its state and serial number; or null. */
    public synchronized Map<String, Object> record(String serialNo) {
        Record found = find(serialNo);
        if (found == null) {
            return null;
        }
        Map<String, Object> view = new LinkedHashMap<>(found.body);
        view.putAll(found.state);
        view.put("SERVICE_REQUEST_ID", String.valueOf(found.no));
        view.put("SERVICE_TYPE_CD", found.type);
        view.put("DATE_OF_SUBMISSION", found.date.format(DAY));
        return view;
    }

    /**
     * Does what the back office would do to a stored submission: sets state fields such as STATUS
     * ("Approved", "Rejected"), IS_APPROVED "1", EFIR_STATUS_CD with FIR_NUM or LR_NUM, the office
     * statuses of a verification (PRESENT_PS_STATUS...), or ACTION_ON_APPEAL of an appeal.
     */
    public synchronized void update(String serialNo, Map<String, Object> fields) {
        Record found = find(serialNo);
        if (found == null) {
            throw new IllegalArgumentException("No record " + serialNo);
        }
        found.state.putAll(fields);
    }

    /** Marks the newest challan of a service request paid (making one if there is none). */
    public synchronized void markPaid(String serviceRequestNo) {
        Record request = find(serviceRequestNo);
        if (request == null) {
            throw new IllegalArgumentException("No service request " + serviceRequestNo);
        }
        Map<String, Object> challan = latestChallan(serviceRequestNo, false);
        if (challan == null) {
            challan = newChallan(request);
        }
        challan.put("BANK_TRANSACTION_ID", "TXN" + System.currentTimeMillis());
        challan.put("BANKTRANSTIMESTAMP", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
        challan.put("BANKTRANSACTIONSTATUS", "Success");
        request.state.put("PAYMENT_STATUS", "1");
    }

    /** Sets the app version that Version/GetVersion/ answers. */
    public synchronized void setVersion(String version) {
        this.version = version;
    }

    /**
     * Adds or changes a row that Sync/Masters/ serves: table "District" or "PoliceStation"; the row
     * is matched on DISTRICT_CD or PS_CD with LANG_CD. It gets a new RECORD_CREATED_ON and the flag
     * "I" (new) or "U" (changed) unless the row names its own IS_INSERT_UPDATE_DELETE.
     */
    public synchronized void putSyncRow(String table, Map<String, Object> row) {
        boolean district = "District".equals(table);
        List<Map<String, Object>> rows = district ? districts : policeStations;
        String code = district ? "DISTRICT_CD" : "PS_CD";
        Map<String, Object> existing = null;
        for (Map<String, Object> candidate : rows) {
            if (text(candidate.get(code)).equals(text(row.get(code)))
                    && text(candidate.get("LANG_CD")).equals(text(row.get("LANG_CD")))) {
                existing = candidate;
            }
        }
        if (existing == null) {
            existing = new LinkedHashMap<>();
            existing.put("STATE_CD", data.get("stateCd"));
            existing.put("IS_INSERT_UPDATE_DELETE", "I");
            rows.add(existing);
        } else {
            existing.put("IS_INSERT_UPDATE_DELETE", "U");
        }
        existing.putAll(row);
        existing.put("RECORD_CREATED_ON", nextStamp());
    }

    /** Flags a sync row, e.g. "D" to make the app delete it on its next sync. */
    public synchronized void flagSyncRow(String table, int code, int langCd, String flag) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("District".equals(table) ? "DISTRICT_CD" : "PS_CD", code);
        row.put("LANG_CD", langCd);
        row.put("IS_INSERT_UPDATE_DELETE", flag);
        putSyncRow(table, row);
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        log(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        byte[] in = exchange.getRequestBody().readAllBytes();
        Reply reply;
        try {
            if (path.startsWith("/TOKENAPI/") || path.startsWith("/COMMONAPI/")) {
                reply = rest(exchange, path, in);
            } else {
                reply = OldServices.handle(this, exchange, path, in);
            }
        } catch (IllegalArgumentException | IOException e) {
            reply = Reply.json(400, error("invalid_request", String.valueOf(e.getMessage())));
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, error("server_error", e.toString()));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type());
        exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        exchange.getResponseBody().write(reply.body());
        exchange.close();
    }

    private Reply rest(HttpExchange exchange, String path, byte[] in) throws IOException {
        String op = path.substring(path.indexOf('/', 1) + 1);
        String owner = sessions.get(bearer(exchange));
        if (op.equals("login")) {
            Map<String, Object> form = form(new String(in, StandardCharsets.UTF_8));
            keep(path, form);
            return login(form);
        }
        Map<String, Object> body = in.length == 0 ? new LinkedHashMap<>() : JSON.readValue(in, MAP);
        keep(path, body);
        Object answer = switch (op) {
            case "UserDetails/IsUserAvalability/" -> userAvailability(body);
            case "UserDetails/Register/" -> register(body);
            case "UserDetails/ValUser/" -> validateUser(body);
            case "UserDetails/ResetPassword/" -> resetPassword(body);
            case "UserDetails/ChangePassword/" -> changePassword(body);
            case "UserDetails/Logout/" -> sessions.remove(bearer(exchange)) == null ? 0 : 1;
            case "Sync/Masters/" -> syncMasters(body);
            case "Sync/UpdateStatus/" -> "1";
            case "Version/GetVersion/" -> version;
            case "LA/LARegistration/", "Tenant/Registration/", "Protest/Registration/",
                    "Procession/Registration/", "Domestic/Registration/", "PMR/Registration/",
                    "Event/Registration/", "EMPLOYEE/Registration/", "CVR/Registration/",
                    "eFIR/Registration/", "Complaint/Divyang/", "Complaint/SeniorCitizen/",
                    "Complaint/ShareInfo/", "Feedback/AddFeedback/" -> store(op, body, owner).no;
            case "Status/GetStatus/" -> verificationStatus(body);
            case "Status/GetAppealStatus/" -> appealStatus(body);
            case "Status/SubmitAppeal/" -> submitAppeal(body, owner);
            case "Status/ViewAppeal/" -> viewAppeals(body);
            case "Search/SearchStatus/" -> searchStatus(body);
            case "Search/CertificateStatus/" -> certificateStatus(body);
            case "Print/PrintCertificate/" -> {
                Record found = find(text(body.get("SERVICE_REQUEST_NO")));
                yield found != null && ready(found) ? pdf("Certificate: " + found.name, recordLines(found)) : "";
            }
            case "Search/DownloadAck/" -> {
                Record found = find(text(body.get("SERVICE_REQUEST_NO")));
                String title = text(body.get("SERVICE_REQUEST_NAME"));
                yield found == null ? "" : pdf("Acknowledgement: " + (blank(title) ? found.name : title), recordLines(found));
            }
            case "PMR/ReportDownload/" -> postmortemReport(body);
            case "PG/ProcessForPG/" -> processPayment(exchange, body);
            case "PG/GetChallanDetails/" -> {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> challan : challans) {
                    if (text(challan.get("SERVICE_REQUEST_NO")).equals(text(body.get("SERVICE_REQUEST_NO")))) {
                        found.add(0, new LinkedHashMap<>(challan));
                    }
                }
                yield found;
            }
            case "Search/PrintChallanReceipt/" -> {
                Map<String, Object> paid = latestChallan(text(body.get("SERVICE_REQUEST_NO")), true);
                yield paid == null ? "" : pdf("Challan receipt " + paid.get("CHALLAN_NO"), rowLines(paid));
            }
            case "LA/PrintCertificate/" -> {
                Record found = find(text(body.get("LR_NUM")));
                yield found != null && found.kind.equals("LA/LARegistration/")
                        ? pdf("Lost Article Report no. " + found.no, recordLines(found)) : "";
            }
            case "LA/VileLR/" -> lostArticles(owner);
            case "eFIR/DownloadFIR/" -> downloadFir(text(body.get("FIRREGNUM")));
            case "eFIR/ViewFIR/" -> search("firs", body, "strPS_CD=PS_CD", "strDistrict_CD=DISTRICT_CD",
                    "intFIRSrNo=FIRSRNUM", "dtFromDate<=FIRREGDATE", "dtToDate>=FIRREGDATE");
            case "RoadAccident/RoadAccidentCases" -> search("accidentFirs", body, "strPS_CD=PS_CD",
                    "strDistrict_CD=DISTRICT_CD", "intFIRSrNo=FIRSRNUM", "dtFromDate<=FIRREGDATE",
                    "dtToDate>=FIRREGDATE");
            case "MissingPerson/SearchDetails/" -> search("missingPersons", body, "AGE_FROM<=AGE",
                    "AGE_TO>=AGE", "HEIGHT_FROM<=HEIGHT", "HEIGHT_TO>=HEIGHT",
                    "MISSING_PERSON_REG_DT_FROM<=REG_DT", "MISSING_PERSON_REG_DT_TO>=REG_DT");
            case "MissingPerson/MatchMissingPerson/" -> search("missingPersons", body, "AGEFROM<=AGE",
                    "AGETO>=AGE", "HEIGHT_FROM_CM<=HEIGHT", "HEIGHT_TO_CM>=HEIGHT", "FROMDATE<=REG_DT",
                    "TODATE>=REG_DT");
            case "DeadBody/SearchDetails/" -> search("deadBodies", body, "AGE_FROM<=AGE_TO",
                    "AGE_TO>=AGE_FROM", "HEIGHT_FROM<=HEIGHT_TO", "HEIGHT_TO>=HEIGHT_FROM",
                    "REG_DT_FROM<=INQUEST_DT", "REG_DT_TO>=INQUEST_DT");
            case "Accused/SearchArrestDetail/" -> search("arrested", body);
            case "BountyCriminals/GetBadarDetails" -> search("zilaBadar", body);
            case "Badar/GetGoondaDetails/" -> search("goonda", body, "FROM_DATE<=REG_DATE", "TO_DATE>=REG_DATE");
            case "Stats/YearWise" -> search("yearWise", body, "SericeType=LANG_CD");
            case "BannedApp/GetList/" -> list("bannedApps");
            case "LatLong/GetList/" -> latLongList();
            default -> null;
        };
        if (answer == null) {
            return Reply.json(404, error("not_found", "No such path: " + path));
        }
        return answer instanceof Reply reply ? reply : Reply.json(200, answer);
    }

    // ---------------------------------------------------------------- users

    private String userAvailability(Map<String, Object> body) {
        String mobile = text(body.get("MOBILE"));
        String email = text(body.get("EMAIL"));
        for (Map<String, String> user : users.values()) {
            if (!email.isEmpty() && email.equalsIgnoreCase(user.get("EMAIL"))) {
                return "-1";
            }
        }
        if (users.containsKey(mobile)) {
            return "-2";
        }
        if (mobile.isEmpty()) {
            return "Mobile number is required";
        }
        issueOtp(mobile);
        return "1";
    }

    private String register(Map<String, Object> body) {
        String mobile = text(body.get("MOBILE"));
        if (users.containsKey(mobile)) {
            return "-2";
        }
        if (mobile.isEmpty() || !text(body.get("OTP")).equals(otps.get(mobile))) {
            return "Invalid OTP";
        }
        otps.remove(mobile);
        Map<String, String> user = new LinkedHashMap<>();
        for (String key : new String[] {"NAME", "EMAIL", "GENDER_CD", "PASSWORD"}) {
            user.put(key, text(body.get(key)));
        }
        users.put(mobile, user);
        return "1";
    }

    private String validateUser(Map<String, Object> body) {
        String mobile = text(body.get("LOGINID"));
        if (!users.containsKey(mobile)) {
            return "0";
        }
        issueOtp(mobile);
        return "1";
    }

    private String resetPassword(Map<String, Object> body) {
        Map<String, String> user = users.get(text(body.get("LOGINID")));
        if (user == null) {
            return "0";
        }
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            password.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
        }
        user.put("PASSWORD", password.toString());
        log("New password for " + body.get("LOGINID") + ": " + password);
        return "1";
    }

    private String changePassword(Map<String, Object> body) {
        Map<String, String> user = users.get(text(body.get("LOGINID")));
        if (user == null || !text(body.get("OLDPASSWORD")).equals(user.get("PASSWORD"))
                || blank(text(body.get("NEWPASSWORD")))) {
            return "0";
        }
        user.put("PASSWORD", text(body.get("NEWPASSWORD")));
        return "1";
    }

    private Reply login(Map<String, Object> form) throws IOException {
        String mobile = text(form.get("username"));
        String secret = text(form.get("password"));
        boolean otp = "O".equals(text(form.get("LoginType")));
        if (!"password".equals(text(form.get("grant_type")))) {
            return Reply.json(400, error("unsupported_grant_type", "The grant type is not supported."));
        }
        Map<String, String> user = users.get(mobile);
        boolean ok = user != null && !secret.isEmpty()
                && secret.equals(otp ? otps.get(mobile) : user.get("PASSWORD"));
        if (!ok) {
            return Reply.json(400, error("invalid_grant", otp ? "The OTP is incorrect or has expired."
                    : "The mobile number or password is incorrect."));
        }
        if (otp) {
            otps.remove(mobile);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, mobile);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("access_token", token);
        reply.put("token_type", "bearer");
        reply.put("expires_in", 86400);
        reply.put("NAME", user.get("NAME"));
        reply.put("EMAIL", user.get("EMAIL"));
        reply.put("MOBILE", mobile);
        // RELEASE_VERSION is read as a number: the version without its dots ("10.43" gives 1043).
        String digits = version.replaceAll("\\D", "");
        reply.put("RELEASE_VERSION", digits.isEmpty() ? 0 : Long.parseLong(digits));
        // LoginType is read as a number as well, though the app sends "O" or "P": 1 is OTP, 2 password.
        reply.put("LoginType", otp ? 1 : 2);
        return Reply.json(200, reply);
    }

    private void issueOtp(String mobile) {
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, otp);
        lastOtps.put(mobile, otp);
        log("OTP for " + mobile + ": " + otp);
    }

    // ---------------------------------------------------------------- masters sync

    private Map<String, Object> syncMasters(Map<String, Object> body) {
        String device = text(body.get("DEVICE_ID"));
        String since = device.contains("|") ? device.substring(device.indexOf('|') + 1) : "";
        if (!since.matches("\\d{4}-\\d{2}-\\d{2} .*")) {
            since = "";
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Table", newer(districts, since));
        reply.put("Table1", newer(policeStations, since));
        List<Map<String, Object>> states = new ArrayList<>();
        for (int lang : new int[] {6, 99}) {
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("stateID", lang == 6 ? 1 : 2);
            state.put("stateCD", data.get("stateCd"));
            state.put("state", map(data.get("state")).get(lang == 6 ? "hi" : "en"));
            state.put("langCD", lang);
            state.put("createdDate", lastStamp);
            states.add(state);
        }
        reply.put("Table2", states);
        return reply;
    }

    private static List<Map<String, Object>> newer(List<Map<String, Object>> rows, String since) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (text(row.get("RECORD_CREATED_ON")).compareTo(since) > 0) {
                Map<String, Object> copy = new LinkedHashMap<>(row);
                copy.remove("LAT");
                copy.remove("LONG");
                found.add(copy);
            }
        }
        return found;
    }

    private String nextStamp() {
        String stamp = LocalDateTime.now().format(STAMP);
        if (stamp.compareTo(lastStamp) <= 0) {
            stamp = LocalDateTime.parse(lastStamp, STAMP).plus(1, ChronoUnit.MILLIS).format(STAMP);
        }
        lastStamp = stamp;
        return stamp;
    }

    // ---------------------------------------------------------------- submissions and status

    Record store(String kind, Map<String, Object> body, String owner) {
        String key = kind.equals("CVR/Registration/") && "C".equals(text(body.get("strIs_Contractor")))
                ? kind + "#C" : kind;
        Record record = new Record(nextSerial++, kind, service(key), LocalDate.now(), owner, body);
        records.add(record);
        return record;
    }

    private Record find(String serialNo) {
        for (Record record : records) {
            if (String.valueOf(record.no).equals(serialNo.trim())) {
                return record;
            }
        }
        return null;
    }

    private boolean ready(Record record) {
        return "1".equals(record.get("IS_APPROVED")) && (record.fee == null || "1".equals(record.get("PAYMENT_STATUS")));
    }

    private List<Map<String, Object>> searchStatus(Map<String, Object> body) {
        List<Map<String, Object>> found = new ArrayList<>();
        String year = text(body.get("YEAR"));
        String serial = text(body.get("SERVICE_ID_NO"));
        for (Record record : records) {
            if (record.type == 0 || !String.valueOf(record.type).equals(text(body.get("INT_SERVICE_TYPE_CD")))
                    || (!blank(year) && !year.equals(String.valueOf(record.date.getYear())))
                    || (!blank(serial) && !serial.equals(String.valueOf(record.no)))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("SERVICE_REQUEST_ID", String.valueOf(record.no));
            row.put("DATE_OF_SUBMISSION", record.date.format(DAY));
            for (String key : new String[] {"STATUS", "PAYMENT_STATUS", "EFIR_STATUS_CD", "IS_APPROVED", "FIR_NUM", "LR_NUM"}) {
                row.put(key, record.get(key));
            }
            found.add(row);
        }
        return found;
    }

    private List<Map<String, Object>> certificateStatus(Map<String, Object> body) {
        String serial = text(body.get("SERVICE_REQUEST_NO"));
        Record record = find(serial);
        String message;
        if (record == null) {
            message = "No service request " + serial + " was found.";
        } else if (ready(record)) {
            message = "The certificate is ready to download.";
        } else if (record.fee != null && !"1".equals(record.get("PAYMENT_STATUS"))) {
            message = "The fee for this request has not been paid.";
        } else {
            message = "The certificate has not been issued yet; the request is " + record.get("STATUS") + ".";
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("STATUSCD", record != null && ready(record) ? "1" : "0");
        row.put("DISPLAYMASSAGE", message);
        row.put("PMR_REPORT", "");
        row.put("FILE_NAME", "");
        return List.of(row);
    }

    private List<Map<String, Object>> verificationStatus(Map<String, Object> body) {
        Record record = find(text(body.get("SERVICE_REQUEST_NO")));
        if (record == null) {
            return List.of();
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("CHARACTER_SR_NUM", String.valueOf(record.no));
        row.put("eFIRNUM", "");
        row.put("PRESENT_DISTRICT", districtName(record.body.get("intDistrict_Present")));
        row.put("PRESENT_PS", stationName(record.body.get("int_PS_CD_Present")));
        row.put("PERMANENT_DISTRICT", districtName(record.body.get("intDistrict_Permanent")));
        row.put("PERMANENT_PS", stationName(record.body.get("int_PS_CD_Permanent")));
        for (String office : new String[] {"PRESENT_PS", "PRESENT_DCRB", "PRESENT_LIU", "SP_OFFICE",
                "PERMANENT_PS", "PERMANENT_DCRB", "PERMANENT_LIU", "DM_STATUS"}) {
            String status = office.equals("DM_STATUS") ? office : office + "_STATUS";
            row.put(status, "0");
            row.put(office + "_CNT", "");
        }
        row.put("STATUS_CD", ready(record) ? "1" : "0");
        row.put("eFIR_STATUS_Remarks", "");
        row.put("CONTACT", "");
        row.put("LR_NUM", "");
        row.put("FIR_NUM", "");
        row.put("PS", row.get("PRESENT_PS"));
        row.put("DISTRICT", row.get("PRESENT_DISTRICT"));
        for (String key : row.keySet()) {
            if (record.state.containsKey(key)) {
                row.put(key, record.state.get(key));
            }
        }
        return List.of(row);
    }

    private List<Record> appealsOf(Record application) {
        List<Record> appeals = new ArrayList<>();
        for (Record record : records) {
            if (record.kind.equals("Status/SubmitAppeal/")
                    && text(record.body.get("APPLICATION_SR_NUM")).equals(String.valueOf(application.no))) {
                appeals.add(record);
            }
        }
        return appeals;
    }

    private List<Map<String, Object>> appealStatus(Map<String, Object> body) {
        Record record = find(text(body.get("SERVICE_REQUEST_NO")));
        if (record == null) {
            return List.of();
        }
        long days = ChronoUnit.DAYS.between(record.date, LocalDate.now());
        long limit = ((Number) data.get("serviceDays")).longValue();
        boolean pending = false;
        for (Record appeal : appealsOf(record)) {
            pending |= "लंबित".equals(appeal.get("ACTION_ON_APPEAL"));
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("APPLICATION_SR_NUM", String.valueOf(record.no));
        row.put("DELAY_FLAG", days > limit + 30 ? 1 : 0);
        row.put("APPLICATION_STATUS", record.get("STATUS"));
        row.put("APPLICATION_DT", record.date.format(DAY));
        row.put("IF_APPEAL_PENDING", pending ? "1" : "0");
        row.put("APPEAL_COUNT", String.valueOf(appealsOf(record).size()));
        row.put("PRESENT_DT", LocalDate.now().format(DAY));
        row.put("APPEAL_FLAG", "Pending".equals(record.get("STATUS")) && days > limit ? "1" : "0");
        return List.of(row);
    }

    private Object submitAppeal(Map<String, Object> body, String owner) throws IOException {
        Record application = find(text(body.get("APPLICATION_SR_NUM")));
        if (application == null) {
            return Reply.json(400, error("invalid_request", "No service request " + body.get("APPLICATION_SR_NUM")));
        }
        Record appeal = store("Status/SubmitAppeal/", body, owner);
        String district = districtName(firstDistrict(application.body));
        appeal.state.put("SUBMITTED_TO", "Superintendent of Police" + (district.isEmpty() ? "" : ", " + district));
        appeal.state.put("ACTION_ON_APPEAL", "लंबित");
        appeal.state.put("ACTION_ON_APPEAL_REMARKS", "");
        appeal.state.put("APPEAL_ACTION_DT", "");
        Map<String, Object> reply = new LinkedHashMap<>(body);
        reply.put("APPEAL_SR_NUM", String.valueOf(appeal.no));
        reply.put("SUBMITTED_TO", appeal.get("SUBMITTED_TO"));
        return List.of(reply);
    }

    private List<Map<String, Object>> viewAppeals(Map<String, Object> body) {
        Record application = find(text(body.get("APPLICATION_SR_NUM")));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (application == null) {
            return rows;
        }
        boolean hindi = "6".equals(text(body.get("LANG_CD")));
        for (Record appeal : appealsOf(application)) {
            boolean rejected = "2".equals(text(appeal.body.get("APPEAL_TYPE")));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("APPEAL_SR_NUM", String.valueOf(appeal.no));
            row.put("SERVICE_REQ_NUM", String.valueOf(application.no));
            row.put("SR_TYPE", String.valueOf(application.type));
            row.put("APPEAL_TYPE_DESC", hindi ? (rejected ? "आवेदन अस्वीकृत" : "समय सीमा के बाद भी लंबित")
                    : (rejected ? "Application rejected" : "Pending beyond the time limit"));
            row.put("APPEAL_DETAIL", text(appeal.body.get("APPEAL_CONTENT")));
            row.put("APPEAL_DT", appeal.date.format(DAY));
            row.put("FORWARDED_TO", appeal.get("SUBMITTED_TO"));
            row.put("ACTION_ON_APPEAL", appeal.get("ACTION_ON_APPEAL"));
            row.put("ACTION_ON_APPEAL_REMARKS", appeal.get("ACTION_ON_APPEAL_REMARKS"));
            row.put("APPEAL_ACTION_DT", appeal.get("APPEAL_ACTION_DT"));
            rows.add(row);
        }
        return rows;
    }

    private List<Map<String, Object>> postmortemReport(Map<String, Object> body) {
        Record record = find(text(body.get("PMR_REQUEST_NUM")));
        if (record == null || !record.kind.equals("PMR/Registration/")) {
            return List.of();
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("PMR_REPORT", ready(record) ? pdf("Postmortem report, request " + record.no, recordLines(record)) : "");
        row.put("FILE_NAME", "Postmortem_" + record.no + ".pdf");
        return List.of(row);
    }

    private List<Map<String, Object>> lostArticles(String owner) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Record record : records) {
            if (record.kind.equals("LA/LARegistration/") && (owner == null || owner.equals(record.owner))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("LOST_ARTICLE_SR_NUM", String.valueOf(record.no));
                row.put("LR_REG_DATE", record.date.format(DAY));
                row.put("COMPLAINANT_NAME", text(record.body.get("NAME")));
                rows.add(row);
            }
        }
        return rows;
    }

    private String downloadFir(String firNo) {
        for (Record record : records) {
            if (!firNo.isEmpty() && firNo.equals(record.get("FIR_NUM"))) {
                return pdf("FIR " + firNo, recordLines(record));
            }
        }
        for (String dataset : new String[] {"firs", "accidentFirs"}) {
            for (Map<String, Object> row : list(dataset)) {
                if (firNo.equals(text(row.get("FIRREGNUM")))) {
                    return pdf("FIR " + firNo, rowLines(row));
                }
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- payment

    private String processPayment(HttpExchange exchange, Map<String, Object> body) {
        Record record = find(text(body.get("SERVICE_REQUEST_NO")));
        if (record == null || record.fee == null || "1".equals(record.get("PAYMENT_STATUS"))) {
            return "";
        }
        Map<String, Object> challan = newChallan(record);
        challan.put("APPLICANT_NAME", text(body.get("APPLICANT_NAME")));
        // A payment has been started; until the bank reports it paid, it counts as not paid.
        record.state.put("PAYMENT_STATUS", "0");
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1:" + port() : host)
                + "/PaymentGateway/Pay.aspx?ChallanRef=" + challan.get("CHALLANREF_ID");
    }

    private Map<String, Object> newChallan(Record record) {
        Map<String, Object> challan = new LinkedHashMap<>();
        challan.put("CHALLAN_NO", "UPCOP" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyMMdd"))
                + String.format("%05d", challans.size() + 1));
        challan.put("CHALLANREF_ID", "CR" + record.no + "-" + (challans.size() + 1));
        challan.put("AMOUNT", record.fee);
        challan.put("SERVICE_REQUEST_NO", String.valueOf(record.no));
        challan.put("SERVICE_TYPE_CD", String.valueOf(record.type));
        challan.put("BANK_TRANSACTION_ID", "");
        challan.put("BANKTRANSTIMESTAMP", "");
        challan.put("BANKTRANSACTIONSTATUS", "Pending");
        challans.add(challan);
        return challan;
    }

    private Map<String, Object> latestChallan(String serviceRequestNo, boolean paidOnly) {
        Map<String, Object> latest = null;
        for (Map<String, Object> challan : challans) {
            if (text(challan.get("SERVICE_REQUEST_NO")).equals(serviceRequestNo)
                    && (!paidOnly || "Success".equals(challan.get("BANKTRANSACTIONSTATUS")))) {
                latest = challan;
            }
        }
        return latest;
    }

    Map<String, Object> challanByRef(String ref) {
        for (Map<String, Object> challan : challans) {
            if (text(challan.get("CHALLANREF_ID")).equals(ref)) {
                return challan;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- searches over the seed data

    /**
     * The rows of a data set that match the request. A non-blank request field that the row also
     * has must be equal (a code field, *_CD, sent as "0" means any); each spec "requestField op rowField" (op one of =, <=, >=) compares the
     * request value with another row field instead. Numbers compare as numbers, dates as dates.
     */
    private List<Map<String, Object>> search(String dataset, Map<String, Object> request, String... specs) {
        Set<String> special = new HashSet<>();
        for (String spec : specs) {
            Matcher m = SPEC.matcher(spec);
            m.matches();
            special.add(m.group(1));
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : list(dataset)) {
            boolean match = true;
            for (Map.Entry<String, Object> field : request.entrySet()) {
                String value = text(field.getValue());
                boolean any = value.equals("0") && field.getKey().toUpperCase().endsWith("_CD");
                if (!blank(value) && !any && !special.contains(field.getKey()) && row.containsKey(field.getKey())) {
                    match &= compare(field.getKey(), value, text(row.get(field.getKey()))) == 0;
                }
            }
            for (String spec : specs) {
                Matcher m = SPEC.matcher(spec);
                m.matches();
                String value = text(request.get(m.group(1)));
                if (blank(value) || !row.containsKey(m.group(3))) {
                    continue;
                }
                int c = compare(m.group(1), value, text(row.get(m.group(3))));
                match &= m.group(2).equals("<=") ? c <= 0 : m.group(2).equals(">=") ? c >= 0 : c == 0;
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    private static int compare(String key, String requestValue, String rowValue) {
        String a = requestValue.trim();
        if (key.toUpperCase().contains("GENDER")) {
            a = switch (a.toLowerCase()) {
                case "male" -> "3";
                case "female" -> "2";
                case "transgender" -> "1";
                default -> a;
            };
        }
        String b = rowValue.trim();
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException notNumbers) {
            LocalDate da = date(a);
            LocalDate db = date(b);
            return da != null && db != null ? da.compareTo(db) : a.compareToIgnoreCase(b);
        }
    }

    /** Reads dd/MM/yyyy, dd-MM-yyyy or yyyy-MM-dd (any time part after it is ignored). */
    static LocalDate date(String text) {
        Matcher dmy = Pattern.compile("^(\\d{1,2})[/-](\\d{1,2})[/-](\\d{4})").matcher(text);
        Matcher ymd = Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(text);
        try {
            if (dmy.find()) {
                return LocalDate.of(Integer.parseInt(dmy.group(3)), Integer.parseInt(dmy.group(2)), Integer.parseInt(dmy.group(1)));
            }
            if (ymd.find()) {
                return LocalDate.of(Integer.parseInt(ymd.group(1)), Integer.parseInt(ymd.group(2)), Integer.parseInt(ymd.group(3)));
            }
        } catch (RuntimeException invalid) {
            return null;
        }
        return null;
    }

    private List<Map<String, Object>> latLongList() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> station : policeStations) {
            if (text(station.get("LANG_CD")).equals("99") && !"D".equals(station.get("IS_INSERT_UPDATE_DELETE"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("DISTRICT_CD", text(station.get("DISTRICT_CD")));
                row.put("DISTRICT", districtName(station.get("DISTRICT_CD")));
                row.put("PS_CD", text(station.get("PS_CD")));
                row.put("PS", text(station.get("PS")));
                row.put("LAT", text(station.get("LAT")));
                row.put("LONG", text(station.get("LONG")));
                rows.add(row);
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------- helpers

    String districtName(Object code) {
        return name(districts, "DISTRICT_CD", "DISTRICT", code);
    }

    String stationName(Object code) {
        return name(policeStations, "PS_CD", "PS", code);
    }

    private static String name(List<Map<String, Object>> rows, String codeKey, String nameKey, Object code) {
        for (Map<String, Object> row : rows) {
            if (text(row.get("LANG_CD")).equals("99") && text(row.get(codeKey)).equals(text(code).trim())) {
                return text(row.get(nameKey));
            }
        }
        return "";
    }

    private static Object firstDistrict(Map<String, Object> body) {
        for (Map.Entry<String, Object> field : body.entrySet()) {
            if (field.getKey().toUpperCase().contains("DISTRICT")) {
                return field.getValue();
            }
        }
        return "";
    }

    private Map<String, Object> service(String key) {
        Object service = map(data.get("services")).get(key);
        return service == null ? Map.of() : map(service);
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) data.getOrDefault(key, List.of());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value == null ? new LinkedHashMap<>() : new LinkedHashMap<>((Map<String, Object>) value);
    }

    static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    static boolean blank(String value) {
        return value == null || value.isBlank() || value.equals("null");
    }

    static Map<String, Object> error(String code, String description) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("error", code);
        error.put("error_description", description);
        return error;
    }

    static Map<String, Object> form(String encoded) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String pair : encoded.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static String bearer(HttpExchange exchange) {
        String header = text(exchange.getRequestHeaders().getFirst("Authorization"));
        return header.toLowerCase().startsWith("bearer ") ? header.substring(7).trim() : "";
    }

    void keep(String path, Map<String, Object> body) {
        received.computeIfAbsent(path, p -> new ArrayList<>()).add(body);
    }

    static String pdf(String title, List<String> lines) {
        return Base64.getEncoder().encodeToString(Pdf.page(title, lines));
    }

    private static List<String> recordLines(Record record) {
        List<String> lines = new ArrayList<>();
        lines.add("Service request no.: " + record.no);
        lines.add("Service: " + record.name);
        lines.add("Submitted on: " + record.date.format(DAY));
        lines.add("Status: " + record.get("STATUS"));
        lines.add("");
        lines.addAll(rowLines(record.body));
        return lines;
    }

    private static List<String> rowLines(Map<String, Object> row) {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, Object> field : row.entrySet()) {
            String value = text(field.getValue());
            lines.add(field.getKey() + ": " + (value.length() > 200 ? "[attached file]" : value));
        }
        return lines;
    }

    static void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    private static Map<String, Object> loadData() throws IOException {
        String file = System.getProperty("stubs.data");
        if (file != null) {
            return JSON.readValue(new File(file), MAP);
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("/data.json")) {
            return in != null ? JSON.readValue(in, MAP) : JSON.readValue(new File("stubs/data.json"), MAP);
        }
    }
}
