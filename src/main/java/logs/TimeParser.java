package logs;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads a log backend's answer: a JSON object whose "nextRequestWaitMillis" tells how long to wait
 * before the next upload. It may come as a number or as a string of digits; other fields are
 * skipped. Without it the wait is 0.
 */
public final class TimeParser {
    public final long waitMillis;

    private TimeParser(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public static TimeParser parse(Reader input) throws IOException {
        JsonReader reader = new JsonReader(input);
        long wait = 0L;
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                if ("nextRequestWaitMillis".equals(reader.nextName())) {
                    // nextString also reads a number, as its text.
                    wait = Long.parseLong(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } finally {
            reader.close();
        }
        return new TimeParser(wait);
    }
}
