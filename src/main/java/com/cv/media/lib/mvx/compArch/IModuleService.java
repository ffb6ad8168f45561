package com.cv.media.lib.mvx.compArch;

/** Marker for a module's own provider, as opposed to the services it offers to other modules. */
public interface IModuleService {
}
