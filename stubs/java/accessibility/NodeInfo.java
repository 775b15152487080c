// Stand-in (stubs/) for core's internal accessibility node: only the members the first commit names; no job reaches it.
package accessibility;

public class NodeInfo {
}
