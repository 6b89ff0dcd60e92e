// Stands in for Minecraft, which cannot be had here.
package net.minecraft.client;

/**
 * Every option here starts at a fixed default and no options file is read, unlike Minecraft, whose
 * Options loads the player's saved options when it is built.
 */
public class Options {
    private final OptionInstance<Double> gamma = new OptionInstance<>(0.5D);
    private final OptionInstance<Integer> renderDistance = new OptionInstance<>(12);
    private final OptionInstance<Integer> simulationDistance = new OptionInstance<>(12);
    private final OptionInstance<CloudStatus> cloudStatus = new OptionInstance<>(CloudStatus.FANCY);

    public OptionInstance<Double> m_231927_() { return gamma; }
    public OptionInstance<Integer> m_231984_() { return renderDistance; }
    public OptionInstance<Integer> m_232001_() { return simulationDistance; }
    public OptionInstance<CloudStatus> m_232050_() { return cloudStatus; }
}
