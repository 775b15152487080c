// Stand-in (stubs/) for Play's AppUpdateInfo: what the store answers about this app.
package update;

public class AppUpdateInfo {
    private final int availability;
    private final int installStatus;

    public AppUpdateInfo(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return availability;
    }

    public int installStatus() {
        return installStatus;
    }

    // The store allows a flexible (0) update of an available one that is not downloaded (11) yet.
    public boolean isUpdateTypeAllowed(int updateType) {
        // Immediate (1) updates are never allowed here, while Play can allow either type.
        return updateType == 0 && availability == 2 && installStatus != 11;
    }
}
