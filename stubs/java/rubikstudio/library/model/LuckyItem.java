// Stand-in for the LuckyWheel library's item: one slice's text and colour.
package rubikstudio.library.model;

public class LuckyItem {
    public String text;
    public int color;
}
