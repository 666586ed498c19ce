/*
 * Keeps the arguments of a pending in-app IVR call. getArgs, save and invalidate each delegate
 * directly to the local source.
 */
package co.lorbemex.android.clean.data.inappivrcall;

import co.lorbemex.android.clean.data.inappivrcall.source.InAppIvrCallLocalDataSource;
import co.lorbemex.android.clean.data.inappivrcall.source.InAppIvrCallRemoteDataSource;
import co.lorbemex.android.clean.domain.inappivrcall.InAppIvrCallRepository;
import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs;

import java.lang.ref.WeakReference;

/**
 * The arguments of a pending in-app IVR call, kept by the local source.
 */
public class InAppIvrCallRepositoryImpl implements InAppIvrCallRepository {

  public static WeakReference<InAppIvrCallRepositoryImpl> instance;

  /**
   * Typed as the interface, although the constructor takes the concrete local class.
   */
  public final InAppIvrCallDataSource localSource;
  public final InAppIvrCallRemoteDataSource remoteSource;

  public InAppIvrCallRepositoryImpl(InAppIvrCallLocalDataSource local,
      InAppIvrCallRemoteDataSource remote) {
    localSource = local;
    remoteSource = remote;
  }

  @Override
  public InAppIvrCallArgs getArgs() {
    return localSource.loadArgs();
  }

  @Override
  public void save(InAppIvrCallArgs args) {
    localSource.saveArgs(args);
  }

  /**
   * Clears the stored arguments, so a later getArgs returns whatever loadArgs gives when nothing
   * is stored.
   */
  @Override
  public void invalidate() {
    localSource.clearArgs();
  }
}
