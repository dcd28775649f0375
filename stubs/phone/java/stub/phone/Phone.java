// Stands in for a phone in the user's hand: runs the app on a Device, taking the user's commands from standard input.
package stub.phone;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Phone {

  public static void main(String[] args) {
    Result result = new JUnitCore().run(Phone.class);
    for (Failure failure : result.getFailures()) {
      failure.getException().printStackTrace();
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() {
    BlockingQueue<String> lines = new LinkedBlockingQueue<>();
    Thread reader = new Thread(() -> {
      try {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
          lines.add(line);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      lines.add("quit");
    });
    reader.setDaemon(true);
    reader.start();
    Device device = new Device();
    device.launch();
    while (true) {
      String line = lines.poll();
      if (line == null) {
        device.waitFor(0.02);
        continue;
      }
      line = line.trim();
      if (line.isEmpty()) {
        continue;
      }
      System.out.println("$ " + line);
      String[] words = line.split("\\s+", 3);
      try {
        switch (words[0]) {
          case "screen":
            System.out.print(device.screen());
            continue;
          case "tap":
            if (words.length > 2 && !words[2].matches("\\d+")) {
              device.tapLink(words[1], words[2]);
            } else {
              device.tap(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
            }
            break;
          case "type":
            device.type(words[1], words.length > 2 ? words[2] : "");
            break;
          case "back":
            device.back();
            break;
          case "wait":
            device.waitFor(Double.parseDouble(words[1]));
            continue;
          case "pick":
            device.pick(new File(line.substring(4).trim()));
            break;
          case "quit":
            device.quit();
            return;
          default:
            System.out.println("? commands: screen, tap <id> [n], tap <id> <link>, type <id> <text>, back, wait <seconds>, pick <file>, quit");
            continue;
        }
      } catch (Device.Problem | ArrayIndexOutOfBoundsException | NumberFormatException e) {
        System.out.println("? " + (e instanceof Device.Problem ? e.getMessage() : "usage: " + words[0] + " ..."));
      } catch (Throwable t) {
        device.report(t);
      }
      device.waitFor(0.3);
    }
  }
}
