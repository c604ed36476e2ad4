// Stand-in for the NPFog resource-id obfuscator: returns the id unchanged (no decoding).
// Each id it is given is declared with exactly that value in res/values/public.xml.
package np;

public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id;
    }
}
