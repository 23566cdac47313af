/*
 * Describes the ObjectBox schema for ThingsBean and TimeBean and hands it to a BoxStoreBuilder.
 * builder serialises the model from getModel and registers each entity's info class. The property
 * ids in those info classes must agree with the ids declared here.
 */
package com.galdedex.zx.ui.db.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

        public static BoxStoreBuilder builder() {
            BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
            builder.entity(ThingsBean_.__INSTANCE);
            builder.entity(TimeBean_.__INSTANCE);
            return builder;
        }

        private static byte[] getModel() {
            ModelBuilder modelBuilder = new ModelBuilder();
            // Two entities exist, so the last entity id is 2; index and relation ids are 0 because
            // the model declares neither.
            modelBuilder.lastEntityId(2, 2267124506156360437L);
            modelBuilder.lastIndexId(0, 0L);
            modelBuilder.lastRelationId(0, 0L);

            ModelBuilder.EntityBuilder entityBuilder1 = modelBuilder.entity("ThingsBean");
            entityBuilder1.id(1, 7599575760992733520L).lastPropertyId(6, 7024640963597821234L);
            // Lets ObjectBox create objects with the no-argument constructor and then set their
            // fields.
            entityBuilder1.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
            entityBuilder1.property("Id", PropertyType.Long).id(1, 1403315435246781383L).flags(PropertyFlags.ID);
            entityBuilder1.property("name", PropertyType.String).id(2, 7645002108484449220L);
            // NOT_NULL matches the primitive long field, which can never hold null.
            entityBuilder1.property("time", PropertyType.Long).id(3, 6228050292549920406L).flags(PropertyFlags.NOT_NULL);
            entityBuilder1.property("desc", PropertyType.String).id(4, 7638675304225132055L);
            entityBuilder1.property("position", PropertyType.String).id(5, 5318777571910632162L);
            entityBuilder1.property("type", PropertyType.String).id(6, 7024640963597821234L);
            entityBuilder1.entityDone();

            ModelBuilder.EntityBuilder entityBuilder2 = modelBuilder.entity("TimeBean");
            // Property ids need not follow declaration order: content has id 5 and state id 4,
            // matching TimeBean_, and lastPropertyId names the highest id, 6.
            entityBuilder2.id(2, 2267124506156360437L).lastPropertyId(6, 4073548704340082344L);
            entityBuilder2.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
            entityBuilder2.property("Id", PropertyType.Long).id(1, 5805436851059683634L).flags(PropertyFlags.ID);
            entityBuilder2.property("date", PropertyType.String).id(2, 7071616960069707619L);
            entityBuilder2.property("time", PropertyType.String).id(3, 1415357051760819589L);
            entityBuilder2.property("content", PropertyType.String).id(5, 7897521481265731269L);
            entityBuilder2.property("millisecond", PropertyType.Long).id(6, 4073548704340082344L).flags(PropertyFlags.NOT_NULL);
            entityBuilder2.property("state", PropertyType.String).id(4, 242256361809034971L);
            entityBuilder2.entityDone();

            // The model goes out as bytes, which BoxStoreBuilder receives in its constructor in
            // builder.
            return modelBuilder.build();
        }
    }
