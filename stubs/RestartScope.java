// Stands in for the runtime's recompose scope: a restart group's block that can run it again.
package unnamed;

public final class RestartScope {
    public TwoArgCallback block;
}
