package com.cv.media.lib.mvx.compArch;

/** Marker for a module's own provider. */
public interface IModuleService {
}
