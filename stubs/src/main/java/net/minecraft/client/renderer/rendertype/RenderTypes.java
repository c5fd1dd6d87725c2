// Game stand-in.
package net.minecraft.client.renderer.rendertype;

public enum RenderTypes {
    LINES;

    public static RenderTypes lines() { return LINES; }
}
