// Stand-in (stubs/) for emoji2's internal emoji metadata: only the members the first commit names; no job reaches it.
package androidx.emoji2.text;

public class w_2 {
    public int c;
}
