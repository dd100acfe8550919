package groups;

/**
 * One group of today's review in a plan: the plan day, the box distance it reviews, its title and
 * subtitle, and its words joined by single spaces.
 */
public final class PlanGroup {
    public int day;
    public int distance;
    public String title;
    public String subtitle;
    public String texts;
}
