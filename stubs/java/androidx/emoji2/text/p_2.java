// Stand-in (stubs/) for emoji2's internal emoji-processing callback: only the members the first commit names; no job reaches it.
package androidx.emoji2.text;

public interface p_2 {
    boolean f(CharSequence charSequence, int startOffset, int endOffset, w_2 emojiMetadata);

    Object a();
}
