// Stand-in for Google datatransport's client health metrics (renamed health.HealthReport in this build; not served
// under this name). The tree uses it as a type only.
package health;

public interface HealthReport {
}
