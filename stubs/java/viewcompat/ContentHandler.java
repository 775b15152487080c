// Stand-in (stubs/) for core's internal content receiver: only the members the first commit names; no job reaches it.
package viewcompat;

public interface ContentHandler {
}
