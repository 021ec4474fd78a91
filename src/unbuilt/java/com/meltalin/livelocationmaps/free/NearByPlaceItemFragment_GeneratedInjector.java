/*
 * Hilt entry point installed in FragmentComponent; its one method injects dependencies into a
 * NearByPlaceItemFragment, which OriginatingElement ties it to.
 */
package com.meltalin.livelocationmaps.free;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearByPlaceItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearByPlaceItemFragment_GeneratedInjector {
  void injectNearByPlaceItemFragment(NearByPlaceItemFragment nearByPlaceItemFragment);
}
