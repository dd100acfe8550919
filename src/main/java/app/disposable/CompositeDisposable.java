/*
 * Holds a group of disposables that can be added, removed and disposed together from several
 * threads, storing them in an open-addressing hash set for kind 0 or a linked list otherwise.
 * Every change to the storage happens under synchronized(this); the volatile disposed flag is
 * checked once without the lock as a fast path and again inside it. Disposal happens once: the
 * storage is detached, each member is disposed outside the lock, and their failures are collected
 * and thrown together at the end. Once disposed, the composite refuses new members by disposing
 * them straight away.
 */
package app.disposable;

import app.util2.AppHelper;

import internal.ExceptionHelper;
import internal.OpenHashSet;

import exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable {
    // 0 keeps resources in an open hash set, any other value in a linked list.
    public final int kind;
    /**
     * Only ever set to true, and only inside the lock. Being volatile lets the unlocked checks see
     * it.
     */
    public volatile boolean disposed;
    /**
     * OpenHashSet or LinkedList depending on kind. It is null until the first add and again after
     * disposal, so readers must handle null.
     */
    public Object resources;

    public CompositeDisposable(int i) {
        this.kind = i;
    }

    @Override // app.disposable.Disposable
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                if (this.disposed) {
                    return;
                }
                OpenHashSet openHashSet;
                List errors;
                synchronized (this) {
                    if (this.disposed) {
                        return;
                    }
                    // Flag and storage are switched together under the lock. An add racing with
                    // dispose therefore either lands before the set is detached or sees disposed
                    // and disposes its argument itself. Members are disposed only after the lock
                    // is released.
                    this.disposed = true;
                    openHashSet = (OpenHashSet) this.resources;
                    errors = null;
                    this.resources = null;
                }
                if (openHashSet != null) {
                    // keys is the raw table, so empty slots hold null, and the instanceof check
                    // skips them.
                    for (Object resource : (Object[]) openHashSet.keys) {
                        if (resource instanceof Disposable) {
                            try {
                                ((Disposable) resource).dispose();
                            } catch (Throwable error) {
                                // Errors that rethrowIfFatal lets through are collected, so the
                                // remaining members are still disposed.
                                AppHelper.rethrowIfFatal(error);
                                if (errors == null) {
                                    errors = new ArrayList();
                                }
                                errors.add(error);
                            }
                        }
                    }
                    if (errors != null) {
                        // A single failure goes through wrapOrThrow. Two or more are thrown
                        // together as one CompositeException, after every member has been tried.
                        if (errors.size() == 1) {
                            throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                        }
                        throw new CompositeException(errors);
                    }
                }
                return;
            }
            default: {
                if (this.disposed) {
                    return;
                }
                List resourceList;
                List errors;
                synchronized (this) {
                    if (this.disposed) {
                        return;
                    }
                    this.disposed = true;
                    resourceList = (LinkedList) this.resources;
                    errors = null;
                    this.resources = null;
                }
                if (resourceList != null) {
                    // The list keeps add order, so members are disposed in the order they were
                    // added.
                    for (Disposable disposable : (List<Disposable>) resourceList) {
                        try {
                            disposable.dispose();
                        } catch (Throwable error) {
                            AppHelper.rethrowIfFatal(error);
                            if (errors == null) {
                                errors = new ArrayList();
                            }
                            errors.add(error);
                        }
                    }
                    if (errors != null) {
                        if (errors.size() == 1) {
                            throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                        }
                        throw new CompositeException(errors);
                    }
                }
                return;
            }
        }
    }

    /**
     * Returns true when stored. After disposal the argument is disposed at once and false is
     * returned, so a late addition is not left alive.
     */
    public final boolean add(Disposable disposable) {
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            OpenHashSet openHashSet = (OpenHashSet) this.resources;
                            if (openHashSet == null) {
                                openHashSet = new OpenHashSet();
                                // The table is sized for 15: numberOfLeadingZeros(15) is 28, so
                                // mask is (1 << 4) - 1 = 15, capacity is 16 and maxSize is
                                // (int)(16 * 0.75) = 12.
                                int mask = (1 << (32 - Integer.numberOfLeadingZeros(15))) - 1;
                                openHashSet.mask = mask;
                                openHashSet.maxSize = (int) ((mask + 1) * 0.75f);
                                int capacity = mask + 1;
                                openHashSet.keys = new Object[capacity];
                                this.resources = openHashSet;
                            }
                            openHashSet.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List resourceList = (LinkedList) this.resources;
                            if (resourceList == null) {
                                resourceList = new LinkedList();
                                this.resources = resourceList;
                            }
                            // A LinkedList accepts duplicates, so a disposable added twice is
                            // disposed twice, and remove takes out only its first occurrence.
                            resourceList.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
        }
    }

    /**
     * Detaches without disposing. Returns false when the item is absent, when nothing was ever
     * added, or after disposal.
     */
    public final boolean remove(Disposable disposable) {
        switch (this.kind) {
            case 0: {
                boolean removed = false;
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            OpenHashSet openHashSet = (OpenHashSet) this.resources;
                            search:
                            {
                                if (openHashSet != null) {
                                    Object[] keys = (Object[]) openHashSet.keys;
                                    int mask = openHashSet.mask;
                                    // Open addressing with linear probing, same hash spreading as the set itself.
                                    int hash = disposable.hashCode() * (-1640531527);
                                    // The xor folds the upper 16 bits into the lower ones before
                                    // masking, so the start slot lies in 0..mask. With mask 15 it
                                    // is the low four bits.
                                    int index = (hash ^ (hash >>> 16)) & mask;
                                    Object current = keys[index];
                                    if (current != null) {
                                        if (current.equals(disposable)) {
                                            openHashSet.removeEntry(index, mask, keys);
                                        } else {
                                            do {
                                                // Linear probing wraps at the table end through &
                                                // mask. An empty slot ends the search, meaning the
                                                // item is absent and removed stays false.
                                                index = (index + 1) & mask;
                                                current = keys[index];
                                                if (current == null) {
                                                    break search;
                                                }
                                            } while (!current.equals(disposable));
                                            openHashSet.removeEntry(index, mask, keys);
                                        }
                                        removed = true;
                                    }
                                }
                            }
                        }
                    }
                }
                return removed;
            }
            default: {
                boolean removed = false;
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            LinkedList resourceList = (LinkedList) this.resources;
                            if (resourceList != null && resourceList.remove(disposable)) {
                                removed = true;
                            }
                        }
                    }
                }
                return removed;
            }
        }
    }

    /**
     * The item is disposed only if this composite actually held it. Once the composite is
     * disposed, or if the item was already removed, nothing is disposed and false is returned.
     */
    public final boolean removeAndDispose(Disposable disposable) {
        switch (this.kind) {
            case 0:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            default:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
        }
    }
}
