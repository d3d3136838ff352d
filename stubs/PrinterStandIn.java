/*
 * Stand-in for the POS terminal's ESC/POS thermal printer, a device these machines lack: it prints
 * what would come out on paper and answers PrintManager's requests.
 * Run: java stubs/PrinterStandIn.java [port]   (default 9100)
 */
import java.io.*;
import java.net.*;
import java.nio.charset.*;

public class PrinterStandIn {

    static final PrintStream OUT = new PrintStream(System.out, true, StandardCharsets.UTF_8);

    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 9100);
        OUT.println("printer stand-in listening on port " + server.getLocalPort());
        while (true) {
            try (Socket socket = server.accept()) {
                serve(socket.getInputStream(), socket.getOutputStream());
            } catch (IOException e) {
                OUT.println("[" + e + "]");
            }
        }
    }

    static void serve(InputStream in, OutputStream out) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        String qr = "";
        for (int c; (c = in.read()) >= 0; ) {
            String prefix = c == 0x1B ? "ESC" : c == 0x1D ? "GS" : c == 0x10 ? "DLE" : c == 0x12 ? "DC2" : null;
            if (prefix == null && c != '\n') {
                text.write(c);
                continue;
            }
            if (c == '\n' || text.size() > 0) {
                OUT.println(text.toString(Charset.forName("GBK")));
                text.reset();
            }
            if (prefix == null) {
                continue;
            }
            int f = in.read();
            String name = prefix + " " + (f == 0x04 ? "EOT" : f == 0x0C ? "FF" : "" + (char) f);
            switch (name) {
                case "ESC @", "GS FF" -> OUT.println("[" + name + "]");
                case "GS L" -> OUT.println("[GS L " + (in.read() | in.read() << 8) + "]");
                // Reads a length byte after m for every m. On ESC/POS printers only m 65 to 73 use
                // a length byte, while m 0 to 6 end their data with a NUL.
                case "GS k" -> OUT.println("[barcode " + in.read() + " " + new String(in.readNBytes(in.read())) + "]");
                case "GS (" -> {
                    in.read();
                    byte[] p = in.readNBytes(in.read() | in.read() << 8);
                    if (p[1] == 0x43) {
                        OUT.println("[qr size " + p[2] + "]");
                    } else if (p[1] == 0x50) {
                        qr = new String(p, 3, p.length - 3, StandardCharsets.UTF_8);
                    } else {
                        OUT.println("[qr " + qr + "]");
                    }
                }
                case "GS v" -> {
                    // Skips the mode byte after GS v 0, so double-width or double-height images
                    // print at normal size in this stub, unlike an ESC/POS printer, which scales
                    // them.
                    in.readNBytes(2);
                    int x = in.read() | in.read() << 8, y = in.read() | in.read() << 8;
                    OUT.println("[image " + x * 8 + "x" + y + "]");
                    for (int i = 1; i <= x * y; i++) {
                        int b = in.read();
                        for (int bit = 0x80; bit > 0; bit >>= 1) {
                            OUT.print((b & bit) != 0 ? '#' : '.');
                        }
                        OUT.print(i % x == 0 ? "\n" : "");
                    }
                }
                case "GS I" -> {
                    in.read();
                    out.write("PrinterStandIn 1.0\0".getBytes());
                }
                default -> {
                    OUT.println("[" + name + " " + in.read() + "]");
                    if (name.equals("DLE EOT") || name.equals("DC2 T")) {
                        out.write(0);
                    }
                }
            }
        }
    }
}
