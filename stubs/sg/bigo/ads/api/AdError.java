// Stand-in for the Bigo ads SDK (not served here).
package sg.bigo.ads.api;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
