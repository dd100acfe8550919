package records;

/**
 * A named record with a row of flags; records of the same id are merged into one.
 */
public final class FlagRecord {
    private Long id;
    private String name;
    private boolean[] flags;

    public FlagRecord(Long id, String name, boolean[] flags) {
        this.id = id;
        this.name = name;
        this.flags = flags;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public boolean[] getFlags() {
        return this.flags;
    }

    /**
     * Takes in a merged record: keeps its own name unless it has none, grows its flags to size (new
     * flags unset) and keeps the id.
     */
    public void update(String otherName, int size, Long otherId) {
        if (this.name == null) {
            this.name = otherName;
        }
        if (this.id == null) {
            this.id = otherId;
        }
        if (this.flags == null) {
            this.flags = new boolean[size];
        } else if (this.flags.length < size) {
            boolean[] grown = new boolean[size];
            System.arraycopy(this.flags, 0, grown, 0, this.flags.length);
            this.flags = grown;
        }
    }
}
