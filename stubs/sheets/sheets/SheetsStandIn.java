// Stand-in for the Google Sheets values API, serving one sheet from a CSV file on this machine.
// GET /v4/spreadsheets/{id}/values/{sheet}!{range} answers {"values": [[cell, ...], ...]} by rows,
// as the API does: the sheet is named after the CSV file (Sheet1.csv is Sheet1), the range is in A1
// notation (A2:C is columns A to C from row 2 to the last row), and empty cells at a row's end are
// left out. Run: java stubs/sheets/sheets/SheetsStandIn.java PORT FILE.csv
package sheets;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SheetsStandIn {
    private static final Pattern VALUES = Pattern.compile("/v4/spreadsheets/[^/]+/values/(.+)!([A-Z]+)(\\d*):([A-Z]+)(\\d*)");

    /** Serves the CSV file on the loopback port (0: any free port); stop() ends it. */
    public static HttpServer start(int port, Path csv) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String sheet = csv.getFileName().toString().replaceFirst("\\.csv$", "");
        server.createContext("/v4/spreadsheets/", exchange -> {
            Matcher m = VALUES.matcher(exchange.getRequestURI().getPath());
            if (!m.matches()) {
                send(exchange, 400, "{\"error\": {\"code\": 400, \"message\": \"Unable to parse range\"}}");
            } else if (!m.group(1).equals(sheet)) {
                send(exchange, 400, "{\"error\": {\"code\": 400, \"message\": \"Unable to parse range: " + json(m.group(1)) + "\"}}");
            } else {
                send(exchange, 200, values(Files.readAllLines(csv, StandardCharsets.UTF_8), column(m.group(2)), row(m.group(3), 1),
                        column(m.group(4)), row(m.group(5), Integer.MAX_VALUE)));
            }
        });
        server.start();
        return server;
    }

    static String values(List<String> lines, int firstColumn, int firstRow, int lastColumn, int lastRow) {
        StringBuilder out = new StringBuilder("{\"values\": [");
        for (int r = firstRow; r <= Math.min(lastRow, lines.size()); r++) {
            List<String> cells = cells(lines.get(r - 1));
            int end = Math.min(lastColumn + 1, cells.size());
            while (end > firstColumn && cells.get(end - 1).isEmpty()) {
                end--;
            }
            out.append(r > firstRow ? ", [" : "[");
            for (int c = firstColumn; c < end; c++) {
                out.append(c > firstColumn ? ", \"" : "\"").append(json(cells.get(c))).append('"');
            }
            out.append(']');
        }
        return out.append("]}").toString();
    }

    /** The cells of one CSV line; a quoted cell may hold commas and doubled quotes. */
    static List<String> cells(String line) {
        List<String> cells = new ArrayList<>();
        StringBuilder cell = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char ch = line.charAt(i);
            if (ch == '"' && quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                cell.append(ch);
                i++;
            } else if (ch == '"') {
                quoted = !quoted;
            } else if (ch == ',' && !quoted) {
                cells.add(cell.toString());
                cell.setLength(0);
            } else {
                cell.append(ch);
            }
        }
        cells.add(cell.toString());
        return cells;
    }

    static String json(String text) {
        StringBuilder out = new StringBuilder();
        for (char ch : text.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                out.append('\\').append(ch);
            } else if (ch < 0x20) {
                out.append(String.format("\\u%04x", (int) ch));
            } else {
                out.append(ch);
            }
        }
        return out.toString();
    }

    /** A1 column letters to a 0-based index: A is 0, Z is 25, AA is 26. */
    static int column(String letters) {
        int index = 0;
        for (char ch : letters.toCharArray()) {
            index = index * 26 + ch - 'A' + 1;
        }
        return index - 1;
    }

    static int row(String digits, int absent) {
        return digits.isEmpty() ? absent : Integer.parseInt(digits);
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Sheets stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
