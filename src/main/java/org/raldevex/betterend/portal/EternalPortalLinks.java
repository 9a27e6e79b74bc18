package org.raldevex.betterend.portal;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

/**
 * Persistent links for Eternal portals.
 *
 * <p>Every portal center in a level is a key mapped to its partner —
 * (destination dimension, destination portal center). Links are written
 * symmetrically where possible (each side records the other).</p>
 *
 * <p>Changes only mark the data dirty; it is written out when the level saves.</p>
 */
public class EternalPortalLinks extends class_18 {
    /**
     * This is the key in the level's saved-data storage. Renaming it leaves links saved under the
     * old key unread.
     */
    private static final String NAME = "betterend_eternal_portal_links";

    /** The logical partner: an exact dimension and portal center. */
    public record Link(class_5321<class_1937> dimension, class_2338 center) {}

    /**
     * Lookups use position equality, so any position with the same coordinates finds the entry.
     */
    private final Map<class_2338, Link> links = Maps.newHashMap();

    public static EternalPortalLinks get(class_3218 level) {
        return level.method_17983().method_17924(EternalPortalLinks::load,
                                                 EternalPortalLinks::new,
                                                 NAME);
    }

    @Nullable
    public Link get(class_2338 center) {
        return links.get(center);
    }

    public void put(class_2338 center, class_5321<class_1937> targetDimension, class_2338 targetCenter) {
        Link link = new Link(targetDimension, targetCenter.method_10062());
        // put returns the previous link, so the data is marked dirty only when the entry is new or
        // its link changed.
        if (!link.equals(links.put(center.method_10062(), link))) {
            this.method_80();
        }
    }

    public void remove(class_2338 center) {
        if (links.remove(center) != null) {
            this.method_80();
        }
    }

    /**
     * Records a symmetric pair link: {@code source} ↔ {@code target}.
     * Does not overwrite an existing link of {@code target}.
     */
    public static void link(class_3218 source, class_2338 sourceCenter, class_3218 target, class_2338 targetCenter) {
        get(source).put(sourceCenter, target.method_27983(), targetCenter);
        EternalPortalLinks targetLinks = get(target);
        // An existing link on the target is kept. In that case the pair is one-way: source points
        // to target, but target points elsewhere.
        if (targetLinks.get(targetCenter) == null) {
            targetLinks.put(targetCenter, source.method_27983(), sourceCenter);
        }
    }

    /**
     * Removes the link of {@code source}, and the link of {@code target} only if it
     * still points back to {@code source}, so a partner that was re-linked elsewhere
     * keeps its link.
     */
    public static void unlink(class_3218 source, class_2338 sourceCenter, @Nullable class_3218 target, @Nullable class_2338 targetCenter) {
        get(source).remove(sourceCenter);
        if (target != null && targetCenter != null) {
            EternalPortalLinks targetLinks = get(target);
            Link back = targetLinks.get(targetCenter);
            // The back-link is removed only if it names exactly this dimension and center.
            if (back != null && back.dimension().equals(source.method_27983()) && back.center().equals(sourceCenter)) {
                targetLinks.remove(targetCenter);
            }
        }
    }

    public static EternalPortalLinks load(class_2487 tag) {
        EternalPortalLinks result = new EternalPortalLinks();
        // Only compound entries are read. A missing "links" list yields no links.
        class_2499 list = tag.method_10554("links", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            net.minecraft.class_2960 dimension = net.minecraft.class_2960.method_12829(entry.method_10558("dimension"));
            // Entries whose dimension id did not parse are dropped, not kept with a null
            // dimension.
            if (dimension != null) {
                result.links.put(class_2338.method_10092(entry.method_10537("center")),
                        new Link(class_5321.method_29179(net.minecraft.class_7924.field_41223, dimension),
                                class_2338.method_10092(entry.method_10537("target")))
                );
            }
        }
        return result;
    }

    @Override
    public class_2487 method_75(class_2487 tag) {
        class_2499 list = new class_2499();
        links.forEach((center, link) -> {
            class_2487 entry = new class_2487();
            // Both positions are stored as longs and unpacked with method_10092 in load, so the
            // two sides must use the same encoding.
            entry.method_10544("center", center.method_10063());
            entry.method_10582("dimension", link.dimension().method_29177().toString());
            entry.method_10544("target", link.center().method_10063());
            list.add(entry);
        });
        tag.method_10566("links", list);
        return tag;
    }
}
