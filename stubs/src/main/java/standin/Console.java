// Stand-in for a Minecraft server (the host part), not the real server: see README.md.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Starts the server in the working directory with the jars in plugins/, then reads one action a
 * line from standard input until "stop" or the end of input.
 */
public class Console {

    public static void main(String[] args) throws IOException {
        Host host = new Host();
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        if (jars != null) {
            Arrays.sort(jars);
            for (File jar : jars) {
                host.load(jar);
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            if (!line.isBlank()) {
                run(host, line.trim());
            }
        }
        host.stop();
    }

    static void run(Host host, String line) {
        String[] a = line.split(" +", 3);
        try {
            switch (a[0]) {
                case "join": host.join(a[1]); break;
                case "quit": host.quit(a[1]); break;
                case "op": host.op(a[1]); break;
                case "perm": host.perm(a[1], a[2]); break;
                case "ban": host.ban(a[1]); break;
                case "say": host.say(a[1], a[2]); break;
                case "console": host.console(line.substring(line.indexOf(' ') + 1)); break;
                case "click": host.click(a[1], Integer.parseInt(a[2])); break;
                case "rename": host.rename(a[1], a[2]); break;
                case "close": host.close(a[1]); break;
                case "show": host.show(a[1]); break;
                case "move": {
                    String[] xyz = a[2].split(" +");
                    host.move(a[1], Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]));
                    break;
                }
                case "where": host.where(a[1]); break;
                default: System.out.println("actions: join quit op perm ban say console click rename close show move where stop");
            }
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            System.out.println("incomplete: " + line);
        }
    }
}
