package com.obrador;

import net.minecraftforge.fml.common.Mod;

/**
 * Claims the 'obrador' mod id, so ClientSetup and ModelDebugCheck are subscribed on its bus.
 */
@Mod("obrador")
public class ObradorMod {
}
